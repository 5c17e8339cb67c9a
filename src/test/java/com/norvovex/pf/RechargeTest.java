/*
 * Tests recharge from the Recharge tab and from the per-kind RechargeMainActivity, through
 * RechargeConfirmActivity to placed orders. Each test first signs a member up so the wallet holds
 * 20.00, then fills the number and amount and taps confirm; fill, refused and submit wrap those
 * steps. The Contacts provider serves one contact, so the contact picker's result can be fed back
 * to the home screen. Balances read afterwards show that each placed order was charged.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvovex.pf.act.account.OrderType;
import com.norvovex.pf.act.account.RechargeRecordActivity;
import com.norvovex.pf.act.recharge.RechargeConfirmActivity;
import com.norvovex.pf.act.recharge.RechargeMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 3 and 4: the Recharge tab's form, the other kinds' screen, the confirm screen. */
public class RechargeTest extends AppTestBase {

	/** Signs the device's member up (the stand-in's sign-up gift, Rs. 20, is the balance); returns the new home. */
	static MainActivity signUp() {
		launch();
		return LoginTest.signUp();
	}

	/** Opens the Recharge tab once its balance (cached by the Account tab, as the form reads it) is shown. */
	static MainActivity rechargeTab() {
		MainActivity main = signUp();
		StartupTest.tab(main, R.id.tab_account, "20.00");
		StartupTest.tab(main, R.id.tab_recharge, "Wallet balance");
		// Waiting for four operators ensures the spinner has loaded before a test selects an index
		// in it.
		waitUntil("operators", () -> ((Spinner) main.findViewById(R.id.order_operator)).getCount() == 4);
		return main;
	}

	/** The device's contacts: Ravi, contact 7, with one number. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// A contact URI such as one ending in /contacts/7 returns a one-row cursor whose _ID
			// is its last segment, 7. Every other query is the phone lookup. Only the selection
			// Phone.CONTACT_ID followed by " = 7" gets Ravi's number; any other selection gets an
			// empty cursor.
			if (uri.getPath().startsWith("/contacts/")) {
				MatrixCursor contact = new MatrixCursor(new String[] { ContactsContract.Contacts._ID });
				contact.addRow(new Object[] { uri.getLastPathSegment() });
				return contact;
			}
			MatrixCursor phones = new MatrixCursor(new String[] { Phone.NUMBER, Phone.DISPLAY_NAME });
			if ((Phone.CONTACT_ID + " = 7").equals(selection)) {
				phones.addRow(new Object[] { "+91 98111 22233", "Ravi" });
			}
			return phones;
		}

		@Override
		public boolean onCreate() {
			// Reports the provider as ready. The write and type operations below only return null
			// or 0.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * The same view ids exist on the home screen's Recharge tab and on RechargeMainActivity, so
	 * either screen can be passed as form.
	 */
	static void fill(Activity form, String mobile, String amount) {
		((TextView) form.findViewById(R.id.mobileNumber)).setText(mobile);
		((TextView) form.findViewById(R.id.order_amount)).setText(amount);
		form.findViewById(R.id.phone_confirm_btn).performClick();
	}

	/** The form refuses with that message; the dialog is closed with its button. */
	static void refused(Activity form, String mobile, String amount, String message) {
		fill(form, mobile, amount);
		// The cancel button closes the dialog, so the next refused call starts with none open.
		dialogWith(message).findViewById(R.id.cancelBtn).performClick();
	}

	static void submit(RechargeConfirmActivity confirm) {
		confirm.findViewById(R.id.submit_order).performClick();
	}

	@Test
	public void mobileRechargeLowersBalanceAndShowsInHistory() {
		MainActivity main = rechargeTab();
		// The contact button's pick, returned to the home screen, fills the tab's number field.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		main.findViewById(R.id.contactOption).performClick();
		// The started pick is answered with RESULT_OK and a contact URI ending in 7, which the
		// provider maps to Ravi. The field shows his name and his number with the spaces dropped.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		assertEquals("Ravi(+919811122233)", LoginTest.field(main, R.id.mobileNumber));
		((Spinner) main.findViewById(R.id.order_operator)).setSelection(1);
		// A name with parentheses of its own: the number is in the last pair.
		fill(main, "Ravi (Home)(9876543210)", "10");
		RechargeConfirmActivity confirm = next(RechargeConfirmActivity.class);
		String shown = screen(confirm);
		assertTrue(shown, shown.contains("Mobile number: 9876543210\nRecharge type: Mobile(prepaid)\n"
				+ "Operator: Vodafone\nAmount: Rs. 10.00"));
		submit(confirm);
		dialogWith("Your recharge order has been placed.").findViewById(R.id.cancelBtn).performClick();
		assertTrue(confirm.isFinishing());

		MainActivity home = next(MainActivity.class);
		// 20.00 minus the Rs. 10 order leaves 10.00.
		StartupTest.tab(home, R.id.tab_recharge, "10.00");
		TextView mobile = (TextView) home.findViewById(R.id.mobileNumber);
		// The tab refills its number field with the last number recharged.
		waitUntil("recent number", () -> "9876543210".equals(mobile.getText().toString()));

		StartupTest.tab(home, R.id.tab_account, "My Recharge History");
		ListView menu = (ListView) home.findViewById(R.id.list);
		menu.performItemClick(null, 3, 3);
		RechargeRecordActivity history = next(RechargeRecordActivity.class);
		waitUntil("order row", () -> screen(history).contains("Mobile(prepaid)\n9876543210\n"));
		assertTrue(screen(history).contains("-Rs. 10.00"));
	}

	@Test
	public void formRefusesBadInputAndShowsServerRefusal() {
		MainActivity main = rechargeTab();
		refused(main, "", "10", "Please enter the mobile number.");
		refused(main, "98765", "10", "Please enter a valid 10-digit mobile number.");
		refused(main, "98765-4321", "10", "Please enter a valid 10-digit mobile number.");
		refused(main, "9876543210", "", "Please enter the amount.");
		refused(main, "9876543210", "1.5", "The amount must be a whole number of rupees.");
		refused(main, "9876543210", "501", "The amount cannot be more than Rs. 500.");
		// 21 passes the number and range rules but exceeds the 20.00 balance, so only the balance
		// check refuses it.
		refused(main, "9876543210", "21", "Your balance is too low for this recharge.");

		// Within the balance: the order goes through once; a second tap on Confirm is refused by
		// the server (its own message, without the form's full stop).
		fill(main, "9876543210", "15");
		RechargeConfirmActivity confirm = next(RechargeConfirmActivity.class);
		submit(confirm);
		dialogWith("Your recharge order has been placed.").dismiss();
		// The confirm screen is still open, so a second tap sends the order again. The balance is
		// now 5.00, below the 15 asked.
		submit(confirm);
		dialogWith("Your balance is too low for this recharge\n");
	}

	@Test
	public void otherKindRechargesFromItsOwnScreen() {
		MainActivity main = signUp();
		StartupTest.tab(main, R.id.tab_recharge, "DTH");
		main.findViewById(R.id.recharge_type_dth).performClick();
		RechargeMainActivity dth = next(RechargeMainActivity.class);
		assertEquals("DTH", LoginTest.field(dth, R.id.text_title));
		Spinner operators = (Spinner) dth.findViewById(R.id.order_operator);
		// DTH has two operators, and the balance must be shown before any amount is tried.
		waitUntil("balance and operators", () -> screen(dth).contains("20.00") && operators.getCount() == 2);
		// DTH allows 10 to 1000 rupees, unlike the tab's 500 maximum.
		refused(dth, "1234567890", "9", "The amount must be at least Rs. 10.");
		refused(dth, "1234567890", "1001", "The amount cannot be more than Rs. 1000.");
		// A kind the stand-in has no operators for: confirm asks for one.
		Intent none = new Intent(dth, RechargeMainActivity.class).putExtra("INTENT_COMMON_PARAMS", "GAS")
				.putExtra("INTENT_COMMON_PARAMSTITLE", OrderType.RECHARGE_DTH);
		// GAS has no operators, so this screen's spinner stays empty and confirm asks for a
		// choice.
		RechargeMainActivity gas = open(RechargeMainActivity.class, none).get();
		waitUntil("balance", () -> screen(gas).contains("20.00"));
		refused(gas, "1234567890", "12", "Please choose an operator.");
		// The DTH screen is still driven after the GAS screen opened; index 1 is Sun Direct.
		operators.setSelection(1);
		fill(dth, "1234567890", "12");
		RechargeConfirmActivity confirm = next(RechargeConfirmActivity.class);
		assertTrue(screen(confirm).contains("Recharge type: DTH\nOperator: Sun Direct\nAmount: Rs. 12.00"));
		submit(confirm);
		dialogWith("Your recharge order has been placed.").findViewById(R.id.cancelBtn).performClick();
		// 20.00 minus the Rs. 12 order leaves 8.00.
		StartupTest.tab(next(MainActivity.class), R.id.tab_recharge, "8.00");
	}
}

/*
 * Manages the mobile number field shared by the recharge screens; it finds the number input,
 * contact button and drop-down button either inside a given view or in the activity. Recent
 * numbers are requested through OrderPresenter for the order type, and populateSuggestions turns a
 * JSON array of numbers into drop-down suggestions and prefills the first one. The contact button
 * starts the contacts picker with request code 30, and the host must pass its onActivityResult to
 * onContactResult, which writes the chosen contact into the field. getMobileNumber reads that text
 * back as a bare number.
 */
package com.norvovex.pf.act.recharge;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.OrderPresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.model.TextItem;
import com.norvovex.pf.util.PhoneUtils;
import com.norvovex.pf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MobileNumberPicker {
	private ImageButton contactButton;
	private Button dropDownButton;
	private String orderType;
	private BaseActActivity activity;

	/**
	 * Package-visible so ShowDropDownListener can open the suggestion drop-down.
	 */
	AutoCompleteTextView mobileInput;

	/**
	 * Used where the widgets live in an inflated view, as in RechargeFragment; the other
	 * constructor looks them up in the activity's content.
	 */
	public MobileNumberPicker(BaseActActivity activity, View view, String orderType) {
		this.activity = activity;
		this.orderType = orderType;

		mobileInput = (AutoCompleteTextView) view.findViewById(R.id.mobileNumber);
		// Numeric input type, so the keyboard offers digits.
		mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		mobileInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);

		contactButton = (ImageButton) view.findViewById(R.id.contactOption);
		dropDownButton = (Button) view.findViewById(R.id.listDropDown);

		bindContactButton();

	}

	public MobileNumberPicker(BaseActActivity activity, String orderType) {
		this.activity = activity;
		this.orderType = orderType;

		mobileInput = (AutoCompleteTextView) activity.findViewById(R.id.mobileNumber);
		mobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		mobileInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);

		contactButton = (ImageButton) activity.findViewById(R.id.contactOption);
		dropDownButton = (Button) activity.findViewById(R.id.listDropDown);

		bindContactButton();

	}

	/**
	 * Each number becomes a TextItem whose label and description are both the number. The adapter
	 * and the click listener share the one list, so their positions line up.
	 */
	final void populateSuggestions(JSONArray numbers) throws JSONException {
		List<TextItem> suggestions = new ArrayList<TextItem>();

		for (int i = 0; i < numbers.length(); i++) {
			String mobileNumber = numbers.getString(i);
			TextItem suggestion = new TextItem();
			suggestion.setLabel(mobileNumber);
			suggestion.setDescription(mobileNumber);
			suggestions.add(suggestion);
		}

		// A raw ItemListAdapter is built, hence the suppressed warnings; no RemovalCallback is set
		// on it.
		@SuppressWarnings({ "rawtypes", "unchecked" })
		ItemListAdapter<TextItem> adapter = new ItemListAdapter(activity, R.layout.layout_neighbor_list_item,
				suggestions);
		mobileInput.setAdapter(adapter);
		dropDownButton.setOnClickListener(new ShowDropDownListener(this));
		SuggestionClickListener itemClickListener = new SuggestionClickListener(this, suggestions);
		mobileInput.setOnItemClickListener(itemClickListener);

		// With no numbers the drop-down button is hidden; otherwise the first number in array
		// order goes into the field. For ["9876543210", "9123456789"] the field shows 9876543210.
		if (suggestions.size() == 0) {
			dropDownButton.setVisibility(View.GONE);
		} else {
			TextItem bestSuggestion = suggestions.get(0);
			mobileInput.setText(bestSuggestion.getLabel());
		}

	}

	private void bindContactButton() {
		contactButton.setOnClickListener(new PickContactListener(this));
	}

	/**
	 * Each call builds a new OrderPresenter and RecentNumbersCallback and passes along the order
	 * type given at construction.
	 */
	public void fetchRecentNumbers() {
		OrderPresenter presenter = new OrderPresenter(activity);
		presenter.loadOrderList(new RecentNumbersCallback(this), this.orderType);
	}

	@SuppressWarnings("deprecation")
	public void onContactResult(int requestCode, int resultCode, Intent data) {
		// Only request code 30, the one pickContact uses, is handled, so the host can forward
		// every result here.
		switch (requestCode) {

		case 30:
			if (data != null) {
				try {
					Cursor cur = null;
					if (data != null) {
						cur = activity.getContentResolver().query(data.getData(), null, null, null, null);
					}
					if (cur != null) {
						// The picked contact's URI yields one row, and its _ID is used to query
						// that contact's phone rows.
						cur.moveToFirst();

						int idx = cur.getColumnIndex(ContactsContract.Contacts._ID);
						int contactId = cur.getInt(idx);
						String name = null;

						String phone = null;
						Cursor pCur = activity.getContentResolver().query(
								ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
								ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
						if (pCur.getCount() > 0) {
							int maxLoop = pCur.getCount();
							for (int i = 0; i < maxLoop; i++) {
								pCur.moveToPosition(i);
								String retrievedNumber = pCur.getString(pCur
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
								// The name is read from the same row on each pass, so it ends up
								// as the display name of the row whose number is taken.
								name = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
								// && binds tighter than ||, so a null number is always skipped,
								// while a number that normalizes to empty is skipped only when a
								// later row exists. With two rows where the first normalizes to
								// empty, the second is taken; a lone row that normalizes to empty
								// is still taken.
								if (retrievedNumber == null
										|| StringUtils.isEmptyString(PhoneUtils.normalizePhone(retrievedNumber))
										&& i != pCur.getCount() - 1) {
									continue;
								}
								phone = retrievedNumber;
								break;
							}
							// No number taken: the name is not shown either
							if (phone == null) {
								name = null;
							}
						}
						pCur.close();
						// A missing number or the literal text "null" becomes an empty string
						// before normalizing, so the field is never set to null.
						phone = PhoneUtils.normalizePhone(phone == null || "null".equals(phone) ? "" : phone);
						// When a name is known and differs from the number, the text becomes
						// name(number), e.g. Home(9876543210), which getMobileNumber strips back
						// to 9876543210. If the name equals the number, only the number is shown.
						if (name != null){
							String normalizedPhone = PhoneUtils.normalizePhone(phone);
							if(!name.equals(normalizedPhone)){
								phone = name + "(" + normalizedPhone + ")";
							}
						}
						mobileInput.setText(phone);
						cur.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;

		default:
			break;
		}

	}

	/**
	 * Opens the system contact picker; the result arrives in the host's onActivityResult, which
	 * must forward it to onContactResult with the same code 30.
	 */
	public void pickContact() {
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		activity.startActivityForResult(intent, 30);
	}

	public String getMobileNumber() {
		String mobileText = mobileInput.getText().toString();
		// Text may have the form "name(number)"; then only the number is returned
		int lp = mobileText.lastIndexOf("(");
		// The number is in the last "(", and the search for ")" starts after it, so
		// "Ravi (Home)(9876543210)" yields 9876543210. Text without both parentheses comes back
		// unchanged.
		int rp = mobileText.indexOf(")", lp + 1);
		if (mobileText != null && lp != -1 && rp != -1) {
			mobileText = mobileText.substring(lp + 1, rp);
		}
		return mobileText;
	}
}

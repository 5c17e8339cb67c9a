/*
 * Opens the invite and offer screens from the Account tab and checks what they pass to other apps.
 * The invite test reads code 100001 on screen, copies the invite text to the clipboard, and sends
 * it to the Facebook package by ACTION_SEND. The offer test resets Tapjoy's static connection and
 * waits for the balance. It then taps each of the three offer wall headers, checking the started
 * activity and the member id under the extra key each SDK reads. started takes the next Intent
 * Robolectric recorded on the application.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvovex.pf.act.earn.DoTaskActivity;
import com.norvovex.pf.act.earn.EarnShareTxtActivity;
import com.sponsorpay.publisher.OfferWallActivity;
import com.supersonicads.sdk.ControllerActivity;
import com.tapjoy.TJCOffersWebView;
import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 17, 18: Invite friends and Play and earn, opened from the Account tab's buttons. */
public class ShareAndOffersTest extends AppTestBase {

	/** The first member the fresh stand-in registers. */
	static final String MEMBER = "100001";

	/**
	 * The button is looked up only after the tab's content has filled in following the click; the
	 * screen it starts is returned.
	 */
	static <T extends Activity> T fromAccountTab(int button, Class<T> type) {
		MainActivity main = launch();
		main.findViewById(R.id.tab_account).performClick();
		waitUntil("account tab", () -> main.findViewById(button) != null);
		main.findViewById(button).performClick();
		return next(type);
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void inviteFriendsShowsCopiesAndSharesTheInviteCode() {
		EarnShareTxtActivity share = fromAccountTab(R.id.earnBeads, EarnShareTxtActivity.class);
		assertTrue(screen(share), screen(share).contains("My invite code: " + MEMBER));

		share.findViewById(R.id.copy_button).performClick();
		dialogWith("Paste to text or mail to your friends now");
		// Reads the clipboard's first item; the same text must then arrive as EXTRA_TEXT in the
		// share intent.
		String text = share.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
		assertEquals("Recharge your mobile for free: download the app, earn rupees and recharge.\n"
				+ "Join with my invite code " + MEMBER + " and earn free mobile recharge.", text);

		share.findViewById(R.id.facebook_layout).performClick();
		Intent sent = started();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.facebook.katana", sent.getPackage());
		assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void playAndEarnShowsTheBalanceAndOpensTheThreeOfferWalls() throws Exception {
		// A fresh process has no Tapjoy connection yet; an earlier test's would hold its finished app.
		java.lang.reflect.Field tapjoy = TapjoyConnect.class.getDeclaredField("instance");
		tapjoy.setAccessible(true);
		// The field is static, so the target object is null, and it is set to null.
		tapjoy.set(null, null);
		DoTaskActivity task = fromAccountTab(R.id.task, DoTaskActivity.class);
		TextView balance = task.findViewById(R.id.task_view);
		waitUntil("balance", () -> balance.getText().length() > 0);
		// A new member's balance reads 0.00.
		assertEquals("0.00", balance.getText().toString());
		String shown = screen(task);
		assertTrue(shown, shown.contains("Rupee Zone A") && shown.contains("Rupee Zone B") && shown.contains("Rupee Zone C"));

		ViewGroup walls = task.findViewById(R.id.offer_walls);
		// The walls are children of offer_walls in order, and tapping a wall's header starts its
		// activity.
		walls.getChildAt(0).findViewById(R.id.header_container).performClick();
		Intent wall = started();
		assertEquals(OfferWallActivity.class.getName(), wall.getComponent().getClassName());
		assertEquals(MEMBER, wall.getStringExtra("EXTRA_USER_ID"));

		walls.getChildAt(1).findViewById(R.id.header_container).performClick();
		wall = started();
		assertEquals(ControllerActivity.class.getName(), wall.getComponent().getClassName());
		// Each SDK takes the member id under its own key: EXTRA_USER_ID, userId, or USER_ID.
		assertEquals(MEMBER, wall.getStringExtra("userId"));
		Dialog loading = ShadowDialog.getLatestDialog();
		// The loading dialog raised for this wall must already be closed once its activity has
		// started.
		assertFalse(loading.isShowing());

		walls.getChildAt(2).findViewById(R.id.header_container).performClick();
		wall = started();
		assertEquals(TJCOffersWebView.class.getName(), wall.getComponent().getClassName());
		assertEquals(MEMBER, wall.getStringExtra("USER_ID"));
	}
}

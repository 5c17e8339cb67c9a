/*
 * Three runs from a fresh launch: registration and the balance it unlocks, a sign-up that outlives
 * a cleared memory cache, and the home tabs with pendingTab. The static helpers read a view's text
 * and poll until that text, or the whole screen text, shows an expected value, so each check waits
 * instead of reading once.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.norvovex.pf.act.more.MoreActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.util.SharedSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;

/** Jobs 1 (start) and 2 (home screen). */
public class StartupTest extends AppTestBase {

	/**
	 * A missing view gives NullPointerException and a view that is not a TextView gives
	 * ClassCastException, so either fails the test at once.
	 */
	static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** The home screen's balance, once the stand-in has answered it. */
	static void balance(MainActivity main, String amount) {
		// The whole text must equal amount, so 0.00 matches only with nothing around it.
		waitUntil("balance " + amount, () -> amount.equals(text(main, R.id.task_view)));
	}

	static void tab(MainActivity main, int id, String shows) {
		// The click comes first, and the wait passes once the screen text contains shows anywhere,
		// so text that was already on screen satisfies it at once.
		main.findViewById(id).performClick();
		waitUntil(shows, () -> screen(main).contains(shows));
	}

	@Test
	public void startRegistersTheDeviceAndShowsHome() {
		MainActivity main = launch();
		// Asked of the stand-in with the token the registration stored.
		balance(main, "0.00");
		assertEquals("100001", SharedSettings.getSetting("MEMBER_ID", null));
		// The application's device fields hold the device's data.
		assertEquals(MyApplication.getDataCache().getImei(), MyApplication.imei);
		assertEquals(MyApplication.getDataCache().getUserAgent(), MyApplication.userAgent);
	}

	@Test
	public void startLogsInTheSavedAccount() {
		launch();
		LoginTest.signUp();
		// A new process: the memory cache is gone, the saved settings stay.
		MyApplication.getDataCache().clear();
		// The second launch has only the saved settings, so Sing Out can be the first row only if
		// they still log the signed-up account in.
		MoreActivity more = MoreMenuTest.more(launch());
		assertEquals("Sing Out", MoreMenuTest.rows(more).get(0));
	}

	@Test
	public void homeHasThreeTabsMoreButtonAndPendingTab() {
		MainActivity main = launch();
		String earn = main.getString(R.string.earn_promotion), recharge = main.getString(R.string.recharge_form_next);
		waitUntil("Earn tab", () -> screen(main).contains(earn));
		tab(main, R.id.tab_account, "My Device ID: 100001");
		tab(main, R.id.tab_recharge, recharge);
		// The account tab's text is gone once Recharge shows, so the tabs replace each other
		// rather than stack.
		assertFalse(screen(main).contains("My Device ID"));
		tab(main, R.id.tab_earn, earn);
		// A screen that closes back to the Recharge tab leaves pendingTab; the home screen honours it on resume.
		MainActivity.pendingTab = 2;
		// Pause then resume drives the activity through onResume, where pendingTab is read; the
		// wait below checks that 2 chose Recharge and hid Earn.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
		waitUntil("Recharge tab", () -> screen(main).contains(recharge) && !screen(main).contains(earn));
		// Opens More from the same home screen and checks its title text last.
		assertEquals("Other options", ((TextView) MoreMenuTest.more(main).findViewById(R.id.text_title)).getText().toString());
	}
}

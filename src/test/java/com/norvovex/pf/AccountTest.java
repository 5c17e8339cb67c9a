/*
 * Robolectric tests of the home screen's account tab, the instructions screen and the income
 * history, each run against the BackendStub that AppTestBase starts fresh for every test. The
 * static helpers are also used by MessagesTest and other tests. checkIn credits one daily check-in
 * through its own screen and waits for the reward dialog. accountMenu switches a MainActivity to
 * the account tab and returns its menu list. Rows are read through MessagesTest.rows, so each row
 * appears as its visible texts joined with newlines.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.act.account.IncomeActivity;
import com.norvovex.pf.act.account.InstructionsActivity;
import com.norvovex.pf.act.earn.DailyRegActivity;
import com.norvovex.pf.act.login.RegisterActivity;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;

/** Jobs 8 (Account tab), 9 (income history), 12 (instructions). */
public class AccountTest extends AppTestBase {

	/** Checks in through the daily check-in screen: the stand-in credits 0.10. */
	static void checkIn() {
		// The screen is built directly from an empty Intent, not reached through a menu, so it can
		// run right after launch; the 0.10 awaited below is the check-in reward of the default
		// seed.
		DailyRegActivity reg = open(DailyRegActivity.class, new Intent()).get();
		reg.findViewById(R.id.confirm_button).performClick();
		dialogWith("You have earned Rs 0.10");
	}

	static ListView accountMenu(MainActivity main) {
		main.findViewById(R.id.tab_account).performClick();
		// The tab's views appear only once the tab is shown, so the presence of memId is taken as
		// the sign that the account layout is in place before the list is looked up.
		waitUntil("account tab", () -> main.findViewById(R.id.memId) != null);
		return (ListView) main.findViewById(R.id.list);
	}

	@Test
	public void accountTabShowsDeviceIdWalletHelpAndMenu() {
		MainActivity main = launch();
		checkIn();
		ListView menu = accountMenu(main);
		// The amount comes from a server reply and is polled; on a fresh server it equals the
		// single check-in made just above.
		waitUntil("wallet summary", () -> "0.10".equals(StartupTest.text(main, R.id.amount)));
		assertEquals("0", StartupTest.text(main, R.id.childCount));
		// 0.00 only if midnight passed since the check-in.
		assertTrue(StartupTest.text(main, R.id.todayIncome).matches("0\\.10|0\\.00"));
		assertEquals("My Device ID: 100001", StartupTest.text(main, R.id.memId));
		main.findViewById(R.id.help).performClick();
		dialogWith("A Device ID (100001)");
		// The Instructions row carries a second text, 1, which is the badge that the next test
		// sees cleared after the instructions are read.
		assertEquals("[Instructions\n1\n, Daily Check in\n, My Revenue History\n, My Recharge History\n, Messages\n]",
				MessagesTest.rows(menu).toString());
	}

	@Test
	public void instructionsShowTextWithImagesAndClearTheBadge() {
		MainActivity main = launch();
		ListView menu = accountMenu(main);
		// Position 0 is the Instructions row, the first of the menu rows listed in the test above.
		menu.performItemClick(null, 0, 0);
		TextView detail = next(InstructionsActivity.class).findViewById(R.id.detail);
		Spanned text = (Spanned) detail.getText();
		assertTrue(text.toString().startsWith("1. As a new user"));
		ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
		// A positive intrinsic width checks that the first image was resolved to a real drawable
		// and not just counted as a span.
		assertEquals(2, images.length);
		assertTrue(images[0].getDrawable().getIntrinsicWidth() > 0);
		// Back on the home screen the menu is rebuilt without the badge.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
		// Row 0 is polled until it is just the title, which waits for the rebuild that the resume
		// triggers.
		waitUntil("badge cleared", () -> "Instructions\n".equals(MessagesTest.rows(menu).get(0)));
	}

	@Test
	public void incomeHistoryListsSignUpGiftAndCheckIn() {
		launch();
		// Signing up on a fresh server before the check-in leaves exactly two income entries: the
		// sign-up gift and one check-in.
		RegisterActivity register = open(RegisterActivity.class, new Intent()).get();
		((TextView) register.findViewById(R.id.register_username)).setText("ann@example.com");
		((TextView) register.findViewById(R.id.register_password)).setText("secret1");
		register.findViewById(R.id.btn_submit_register).performClick();
		// A successful sign-up opens a new home screen, and that one, not the launch screen, is
		// used from here on.
		MainActivity main = next(MainActivity.class);
		checkIn();
		ListView menu = accountMenu(main);
		// Signed in: the header names the account and the device-id help is hidden.
		assertEquals("Signed in as ann@example.com", StartupTest.text(main, R.id.headerText));
		assertEquals(View.GONE, main.findViewById(R.id.help).getVisibility());
		// Position 2 is the revenue history row, following the menu order checked in the first
		// test.
		menu.performItemClick(null, 2, 2);
		IncomeActivity income = next(IncomeActivity.class);
		PullToRefreshListView list = income.findViewById(R.id.list);
		waitUntil("income rows", () -> MessagesTest.rows(list.getRefreshableView()).size() == 2);
		// Each row is a title, a yyyy-MM-dd date and an amount on separate lines, so the date
		// pattern includes its surrounding newlines.
		String date = "\n\\d{4}-\\d\\d-\\d\\d\n";
		// Newest first: the check-in made after sign-up is row 0 and the 20.00 sign-up gift is row
		// 1.
		assertTrue(MessagesTest.rows(list.getRefreshableView()).get(0).matches("Daily Checkin" + date + "Rs\\. 0\\.10\n"));
		assertTrue(MessagesTest.rows(list.getRefreshableView()).get(1).matches("New User Gift" + date + "Rs\\. 20\\.00\n"));
		// A pull asks for the rows older than the last one: there are none, so nothing is added.
		MessagesTest.pull(list);
		// Read before the looper runs again, so the header still shows the in-flight state.
		assertEquals("Loading…", MessagesTest.header(list));
		waitUntil("pull answered", () -> "Pull down to refresh".equals(MessagesTest.header(list)));
		assertEquals(2, MessagesTest.rows(list.getRefreshableView()).size());
	}
}

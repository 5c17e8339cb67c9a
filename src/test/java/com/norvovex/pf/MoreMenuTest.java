/*
 * Robolectric tests of the More menu's sign-out and exit rows. more opens the menu from a home
 * screen through MoreScreensTest.click. rows reads each row's ListItem title from the adapter, tap
 * clicks the row with the given title, and confirm presses Confirm in the dialog that shows the
 * given question. LoginTest reuses more, rows and tap.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.act.login.LoginActivity;
import com.norvovex.pf.act.more.MoreActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.model.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;

/** Job 19: the More menu's sign in / sign out and exit. */
public class MoreMenuTest extends AppTestBase {

	/** The home screen's "More" button. */
	static MoreActivity more(Activity home) {
		MoreScreensTest.click(home.getWindow().getDecorView(), "More");
		return next(MoreActivity.class);
	}

	static List<String> rows(MoreActivity more) {
		ListView list = more.findViewById(R.id.list_view);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Titles are read from the adapter's items, not from views, so rows that are not laid
			// out are included as well.
			rows.add(((ListItem) list.getAdapter().getItem(i)).getTitle().toString());
		}
		return rows;
	}

	static void tap(MoreActivity more, String row) {
		int i = rows(more).indexOf(row);
		// A title that is not found gives index -1 and fails with the title as the message.
		assertTrue(row, i >= 0);
		((ListView) more.findViewById(R.id.list_view)).performItemClick(null, i, i);
	}

	/** Taps the confirm dialog's Confirm button. */
	static void confirm(String question) {
		MoreScreensTest.click(dialogWith(question).getWindow().getDecorView(), "Confirm");
	}

	@Test
	public void signOutRegistersTheDeviceAnewAndOffersSignIn() {
		launch();
		MoreActivity more = more(LoginTest.signUp());
		// The current token is kept so the session can be compared after sign-out.
		String token = MyApplication.getDataCache().getToken();
		tap(more, "Sing Out");
		confirm("Are you sure you want to sign out?");
		MainActivity home = next(MainActivity.class);
		assertTrue(more.isFinishing());
		// A new session for the same device: the same member's balance, asked with the new token.
		StartupTest.balance(home, "20.00");
		// Sign-out gives the device a new token, while the balance above shows that it still
		// belongs to the same member.
		assertNotEquals(token, MyApplication.getDataCache().getToken());
		more = more(home);
		tap(more, "Sign In");
		LoginActivity login = next(LoginActivity.class);
		assertEquals(LoginTest.EMAIL, ((TextView) login.findViewById(R.id.email)).getText().toString());
		// The sign-in screen keeps the email but clears the password after sign-out.
		assertEquals("", ((TextView) login.findViewById(R.id.password)).getText().toString());
	}

	@Test
	public void exitFinishesEveryScreenAndTheLauncherStartsAnew() {
		MainActivity home = launch();
		MoreActivity more = more(home);
		// Every row is laid out, down to Exit, inside the screen.
		ListView list = more.findViewById(R.id.list_view);
		assertEquals(rows(more).size(), list.getChildCount());
		assertEquals("Exit", texts(list.getChildAt(list.getChildCount() - 1)).trim());
		// A true result means at least part of the Exit row lies within the visible screen.
		assertTrue(list.getChildAt(list.getChildCount() - 1).getGlobalVisibleRect(new android.graphics.Rect()));
		tap(more, "Exit");
		confirm("Are you sure to exit?");
		assertTrue(more.isFinishing());
		// The home screen below finishes as it comes forward again.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
		assertTrue(home.isFinishing());
		// A new launch after exit gets a home screen that stays open, so the exit affects only the
		// screens that were open at that time.
		assertFalse(launch().isFinishing());
	}
}

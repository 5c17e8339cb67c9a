/*
 * Robolectric tests of the promotion centre opened from the Earn tab and of its three screens:
 * daily check-in, daily tasks and upgrade conditions, all run against BackendStub. fromPromotion
 * walks from launch to the Earn tab button, then to a centre row and the screen that row opens.
 * started pops the next recorded activity start, so a null shows that a tap opened nothing. reopen
 * builds a fresh copy of a screen to see the server's state after a change. reseedCheckInReward
 * restarts the stub with an edited seed and is called before the app launches, so the app talks
 * only to the restarted server.
 */
package com.norvovex.pf;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.norvovex.pf.act.earn.AcrCenterActivity;
import com.norvovex.pf.act.earn.DailyActActivity;
import com.norvovex.pf.act.earn.DailyRegActivity;
import com.norvovex.pf.act.earn.DoTaskActivity;
import com.norvovex.pf.act.earn.EarnShareTxtActivity;
import com.norvovex.pf.act.earn.UpgradePrecentActivity;
import com.norvovex.pf.act.login.RegisterActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/** Jobs 13-16: the Promotion centre (from the Earn tab) and the three screens it opens. */
public class EarnTest extends AppTestBase {

	/** Launches the app, taps the Earn tab's Promotion Centre button, then the centre's row at that position. */
	static <T extends Activity> T fromPromotion(int row, Class<T> type) {
		// The Earn tab's Promotion Centre button starts AcrCenterActivity, which next picks up.
		launch().findViewById(R.id.acr_center).performClick();
		((ListView) next(AcrCenterActivity.class).findViewById(R.id.listview)).performItemClick(null, row, row);
		return next(type);
	}

	static String started() {
		// Pops the oldest recorded start; null means no start was recorded since the last pop,
		// including pops made by next.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	static <T extends Activity> T reopen(Class<T> type) {
		// A new instance, created and resumed, so it shows the server's current state rather than
		// what an earlier copy loaded.
		return open(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
	}

	static void tap(Activity activity, int row) {
		((ListView) activity.findViewById(R.id.listview)).performItemClick(null, row, row);
	}

	/** The rows as the list shows them (scrolled through), one text a line. */
	static String rows(Activity activity) {
		// Each row view is built from the adapter with no recycled view, so rows that are off
		// screen are included too.
		ListView list = activity.findViewById(R.id.listview);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A row's lines are joined with spaces: a title followed by a DONE mark becomes Check
			// in DONE.
			sb.append(texts(list.getAdapter().getView(i, null, list)).trim().replace('\n', ' ')).append('\n');
		}
		return sb.toString();
	}

	/** Restarts the stand-in (same port) with another daily check-in reward in its seed. */
	void reseedCheckInReward(String reward) throws Exception {
		// The shared seed file is read relative to the working directory, and only
		// rewards.dailySignIn is changed.
		JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), UTF_8));
		seed.getJSONObject("rewards").put("dailySignIn", reward);
		Path file = Files.createTempFile("seed", ".json");
		Files.write(file, seed.toString().getBytes(UTF_8));
		// The port is kept before stopping, so the app's configured URL still reaches the new
		// server.
		int port = server.port();
		server.stop();
		// The property is set only while start runs and is cleared in finally, so the edited seed
		// does not carry over to servers that later tests start.
		System.setProperty("backend.seed", file.toString());
		try {
			server = BackendStub.start(port);
		} finally {
			System.clearProperty("backend.seed");
		}
	}

	@Test
	public void promotionCentreListsTheThreeEntries() {
		launch().findViewById(R.id.acr_center).performClick();
		// Each row's tap is the way in of the tests below.
		assertEquals("Daily Check in\nDaily Rewards\nUpgrade Rewards\n", rows(next(AcrCenterActivity.class)));
	}

	@Test
	public void dailyCheckInShowsTheRewardCreditsItAndGreysTheButton() throws Exception {
		// Reseeding happens before fromPromotion launches the app, so every request goes to the
		// reseeded server.
		reseedCheckInReward("0.25");
		DailyRegActivity reg = fromPromotion(0, DailyRegActivity.class);
		// Seeing 0.25 instead of the default 0.10 shows that the screen reads its reward from the
		// server.
		waitUntil("reward", () -> screen(reg).contains("Check in every day to get Rs. 0.25"));
		reg.findViewById(R.id.confirm_button).performClick();
		Dialog done = dialogWith("You have earned Rs 0.25");
		assertTrue(texts(done.getWindow().getDecorView()).contains("Checkin Success!"));
		// Closing the success dialog also finishes the check-in screen, which the next assertion
		// checks.
		done.findViewById(R.id.cancelBtn).performClick();
		assertTrue(reg.isFinishing());

		DailyRegActivity again = reopen(DailyRegActivity.class);
		// A copy opened after the check-in shows its button greyed out.
		assertEquals(Color.GRAY, ((ColorDrawable) again.findViewById(R.id.confirm_button).getBackground()).getColor());
		again.findViewById(R.id.confirm_button).performClick();
		// The tap on the greyed button shows no new dialog, so the latest dialog is still the
		// success dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(done, ShadowDialog.getLatestDialog());
	}

	@Test
	public void secondCheckInTheSameDayIsRefused() {
		DailyRegActivity first = fromPromotion(0, DailyRegActivity.class);
		// opened before the check-in, so its button is still live
		DailyRegActivity second = reopen(DailyRegActivity.class);
		// The first tap uses up the day's check-in, so the second screen's tap reaches the server
		// only to be refused.
		first.findViewById(R.id.confirm_button).performClick();
		dialogWith("You have earned Rs 0.10");
		second.findViewById(R.id.confirm_button).performClick();
		dialogWith("You have already checked in today");
		// Unlike success, the refusal leaves the check-in screen open.
		assertTrue(!second.isFinishing());
	}

	@Test
	public void dailyRewardsShowTheTasksAndOpenThem() {
		DailyActActivity act = fromPromotion(1, DailyActActivity.class);
		// The task list comes from the server; on a fresh server nothing is done yet, so progress
		// is 0%.
		waitUntil("tasks", () -> screen(act).contains("0% done"));
		assertTrue(screen(act).contains("Finish all 5 tasks today to get Rs. 0.20"));
		assertEquals("Check in\nInvite a friend\nDownload and install at 1\nDownload and install at 2\n"
				+ "Download and install at 3\n", rows(act));
		// Each started call pops the start that its own tap recorded, so every assertion sees only
		// that tap: row 1 opens the share screen and row 4 opens a download task.
		tap(act, 1);
		assertEquals(EarnShareTxtActivity.class.getName(), started());
		tap(act, 4);
		assertEquals(DoTaskActivity.class.getName(), started());

		// Row 0 leads to a real check-in; with 1 of 5 tasks done, the reopened screen shows 20%.
		tap(act, 0);
		next(DailyRegActivity.class).findViewById(R.id.confirm_button).performClick();
		dialogWith("You have earned Rs 0.10");
		DailyActActivity after = reopen(DailyActActivity.class);
		waitUntil("progress", () -> screen(after).contains("20% done"));
		assertTrue(rows(after).startsWith("Check in DONE\nInvite a friend\n"));
		// A task that is already done starts nothing when tapped.
		tap(after, 0);
		assertNull(started());
	}

	static UpgradePrecentActivity upgradeRewards() {
		UpgradePrecentActivity up = fromPromotion(2, UpgradePrecentActivity.class);
		// The conditions come from the server, so the helper waits until at least one row is
		// listed.
		waitUntil("conditions", () -> !rows(up).isEmpty());
		return up;
	}

	@Test
	public void upgradeRewardsShowTheFourConditions() {
		UpgradePrecentActivity up = upgradeRewards();
		assertTrue(screen(up), screen(up).contains("0% done"));
		assertEquals("Sign Up\n5 Days after sign up\nInvite a friend\nDownload and install an app\n", rows(up));
		tap(up, 1);
		// The time-based condition in row 1 has no screen to open.
		assertNull(started());
		tap(up, 2);
		assertEquals(EarnShareTxtActivity.class.getName(), started());
		tap(up, 3);
		assertEquals(DoTaskActivity.class.getName(), started());
		tap(up, 0);
		assertEquals(RegisterActivity.class.getName(), started());
	}

	@Test
	public void signedUpMemberHasTheSignUpConditionDone() {
		// Tapping the Sign Up row records a RegisterActivity start, which next picks up.
		tap(upgradeRewards(), 0);
		RegisterActivity reg = next(RegisterActivity.class);
		((EditText) reg.findViewById(R.id.register_username)).setText("earner@example.com");
		((EditText) reg.findViewById(R.id.register_password)).setText("secret1");
		reg.findViewById(R.id.btn_submit_register).performClick();
		// The home screen that sign-up opens is awaited, so the sign-up is complete before the
		// conditions screen is reopened.
		next(MainActivity.class);

		UpgradePrecentActivity up = reopen(UpgradePrecentActivity.class);
		// With 1 of 4 conditions done, progress is 25%.
		waitUntil("progress", () -> screen(up).contains("25% done"));
		assertTrue(rows(up).startsWith("Sign Up DONE\n5 Days after sign up\n"));
		tap(up, 0);
		assertNull(started());
	}
}

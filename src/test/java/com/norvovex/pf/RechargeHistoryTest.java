/*
 * Checks the recharge history with more orders than one page holds. order places six Rs. 1 orders
 * through RechargeConfirmActivity. The history shows the five newest orders, a pull adds the
 * oldest, further pulls add nothing, and a swipe brings the last row inside the list's frame.
 * Closing the history returns the home screen with the Recharge tab checked.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.norvovex.pf.act.account.OrderType;
import com.norvovex.pf.act.account.RechargeRecordActivity;
import com.norvovex.pf.act.recharge.RechargeConfirmActivity;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 10: the member's recharge orders, five a page, older ones on pull; close goes to the Recharge tab. */
public class RechargeHistoryTest extends AppTestBase {

	/** One order of Rs. 1 through the confirm screen, opened with the extras the Recharge tab puts. */
	static void order(String mobile) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeConfirmActivity.class)
				.putExtra("MOBILE", mobile).putExtra("JOLO_TYPE", OrderType.RECHARGE_MOBILE_PREPAID)
				.putExtra("OPERATORS", "AT").putExtra("OPERATORS_NAME", "Airtel").putExtra("AMOUNT", "1");
		open(RechargeConfirmActivity.class, intent).get().findViewById(R.id.submit_order).performClick();
		dialogWith("Your recharge order has been placed.").dismiss();
	}

	/** The history's rows, shown or scrolled out of its frame. */
	static String shown(RechargeRecordActivity history) {
		return String.join("", MessagesTest.rows(((PullToRefreshListView) history.findViewById(R.id.list)).getRefreshableView()));
	}

	static int rows(RechargeRecordActivity history) {
		// Counts orders by splitting the joined row text on the amount marker. The -1 limit keeps
		// trailing empty pieces, so n markers give n+1 pieces; for example, five rows give six
		// pieces and a count of 5.
		return shown(history).split("-Rs\\. 1\\.00", -1).length - 1;
	}

	@Test
	public void historyPagesOlderOrdersAndClosesToRechargeTab() {
		RechargeTest.signUp();
		for (int i = 1; i <= 6; i++) {
			// Numbers run from 9000000001 to 9000000006, so the oldest ends in 1 and is the one
			// left off the first page of five.
			order("900000000" + i);
		}
		ActivityController<MainActivity> home = open(MainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		StartupTest.tab(home.get(), R.id.tab_account, "My Recharge History");
		((ListView) home.get().findViewById(R.id.list)).performItemClick(null, 3, 3);
		RechargeRecordActivity history = next(RechargeRecordActivity.class);
		// Home is paused and stopped as if covered by the history, so it can be restarted after
		// the history closes.
		home.pause().stop();

		waitUntil("first page", () -> rows(history) == 5);
		String shown = shown(history);
		assertTrue(shown, shown.contains("9000000006") && shown.contains("9000000002") && !shown.contains("9000000001"));
		PullToRefreshListView list = history.findViewById(R.id.list);
		MessagesTest.pull(list);
		waitUntil("older page", () -> rows(history) == 6 && shown(history).contains("Mobile(prepaid)\n9000000001\n"));
		MessagesTest.pull(list);
		// With no older orders left, the header falls back to its idle text; a further pull must
		// keep the count at six.
		waitUntil("end of list", () -> screen(history).contains("Pull down to refresh"));
		MessagesTest.pull(list);
		assertTrue(screen(history).contains("Pull down to refresh"));
		assertEquals(6, rows(history));
		// The list scrolls in its frame: a swipe up brings the oldest order fully on screen.
		ListView view = list.getRefreshableView();
		// The swipe runs from the list's bottom edge to y 0 in 10-px steps 10 ms apart, then
		// releases. The wait ends once the last child shows the oldest number and its bottom fits
		// within the pull list's height.
		int h = view.getHeight(), t = 0;
		view.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, 10, h - 1, 0));
		for (int y = h - 1; y >= 0; y -= 10) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, t += 10, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, t + 10, MotionEvent.ACTION_UP, 10, 0, 0));
		waitUntil("oldest order shown", () -> {
			View last = view.getChildAt(view.getChildCount() - 1);
			return texts(last).contains("9000000001") && last.getBottom() <= list.getHeight();
		});

		history.findViewById(R.id.btn_close).performClick();
		assertTrue(history.isFinishing());
		// Home is brought back to the foreground, and its Recharge radio button must then be
		// checked.
		home.restart().start().resume();
		assertTrue(((RadioButton) home.get().findViewById(R.id.tab_recharge)).isChecked());
		waitUntil("Recharge tab", () -> screen(home.get()).contains("Wallet balance"));
	}
}

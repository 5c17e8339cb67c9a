/*
 * Simulates a JPush notification, opens it through Robolectric's shadow NotificationManager, and
 * follows the app into ShowRecMgsActivity. The first test checks four things: the title, text,
 * extra and message id are shown; the details button opens the page for the messageId in the
 * extra; and closing leads through FirstActivity to MainActivity. The second test checks that the
 * details button is hidden when the extra carries no usable messageId.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.norvovex.pf.act.messages.ShowRecMgsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 25: a push notification opened reaches the message screen through the app's receiver. */
public class PushTest extends AppTestBase {

	/** The push service delivers a notification; the user opens it from the notification list. */
	static ShowRecMgsActivity openPush(String extra) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		int id = JPushInterface.deliverNotification(app, "Weekend bonus", "Check in twice", extra, "msg-9");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Sending the notification's PendingIntent starts the app's receiver chain. Idling the
		// main looper then runs the queued broadcast and activity start before next looks for the
		// screen.
		shadowOf(manager).getNotification(id).contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		return next(ShowRecMgsActivity.class);
	}

	@Test
	public void openedPushShowsTheMessageItsDetailsAndGoesHome() throws Exception {
		launch();
		ShowRecMgsActivity shown = openPush("{\"messageId\":\"3\"}");
		String screen = screen(shown);
		assertTrue(screen, screen.contains("Weekend bonus\nCheck in twice\n{\"messageId\":\"3\"}\nmsg-9\n"));
		shown.findViewById(R.id.go_to_details).performClick();
		String page = MessagesTest.shownPage();
		assertTrue(page, page.contains("?messageId=3\n") && page.contains("<h3>Double check-in week</h3>"));
		shown.findViewById(R.id.close_details).performClick();
		assertTrue(shown.isFinishing());
		next(FirstActivity.class);
		next(MainActivity.class);
	}

	@Test
	public void noDetailsWithoutAMessageIdInThePayload() throws Exception {
		// A payload lacking the key and one whose messageId is a single space must both hide the
		// details button.
		for (String extra : new String[] { "{\"campaign\":\"spring\"}", "{\"messageId\":\" \"}" }) {
			ShowRecMgsActivity shown = openPush(extra);
			assertEquals(extra, View.GONE, shown.findViewById(R.id.go_to_details).getVisibility());
			shown.findViewById(R.id.close_details).performClick();
			assertTrue(shown.isFinishing());
		}
	}
}

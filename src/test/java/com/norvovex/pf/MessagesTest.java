/*
 * Robolectric tests of the message list and of the paging shared by the pull-to-refresh lists, run
 * against BackendStub. rows reads a list through its adapter below the header rows, header reads
 * the pull header's text, and pull fakes a drag gesture; AccountTest reuses all three on the
 * income list. openMessages reaches the list through the account menu and waits for the first page
 * of five messages. shownPage takes the URL last loaded into the WebView and fetches that page
 * from the stub.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.act.account.MessageListActivity;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 11 (messages), and the paging of the pull-to-refresh lists. */
public class MessagesTest extends AppTestBase {

	/** The texts of each row below the list's header rows, as the adapter shows them. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// Starting at the header count skips the pull header, so index 0 here is list position 1
		// when there is one header.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			rows.add(texts(list.getAdapter().getView(i, null, list)));
		}
		return rows;
	}

	static String header(PullToRefreshListView list) {
		ListView view = list.getRefreshableView();
		// Adapter position 0 is the header, a TextView that shows the pull state.
		return ((TextView) view.getAdapter().getView(0, null, view)).getText().toString();
	}

	/** Pulls the list down well past the refresh distance and lets go. */
	static void pull(PullToRefreshListView list) {
		ListView view = list.getRefreshableView();
		// The distance is converted from dp, so the same drag is long enough at any screen
		// density.
		float far = 200 * view.getResources().getDisplayMetrics().density;
		// DOWN at y=1 followed by MOVE and UP at y=far, with rising event times, forms one drag
		// that is released at far.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, far, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, far, 0));
	}

	/** The page the app's WebViewActivity was asked to show, as the stand-in serves it. */
	static String shownPage() throws Exception {
		WebView web = next(WebViewActivity.class).findViewById(R.id.webview);
		// Robolectric's WebView only records the URL, so the test opens that URL itself to read
		// the page.
		try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
			return shadowOf(web).getLastLoadedUrl() + "\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static MessageListActivity openMessages() {
		ListView menu = AccountTest.accountMenu(launch());
		// Position 4 is the Messages row of the account menu.
		menu.performItemClick(null, 4, 4);
		MessageListActivity messages = next(MessageListActivity.class);
		// The first page holds five messages.
		waitUntil("messages", () -> rows(list(messages).getRefreshableView()).size() == 5);
		return messages;
	}

	static PullToRefreshListView list(MessageListActivity messages) {
		return messages.findViewById(R.id.list);
	}

	static String date(String day) throws Exception {
		// Midnight of that day is formatted with the app's own DateUtil, so the expected dates
		// match the app's format and time zone.
		return DateUtil.formatDateTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime());
	}

	@Test
	public void messagesListedWithDatesAndTapOpensThatMessage() throws Exception {
		MessageListActivity messages = openMessages();
		ListView view = list(messages).getRefreshableView();
		assertEquals("Version 4.1 is out\n" + date("2024-06-01") + "\n", rows(view).get(0));
		assertEquals("Double check-in week\n" + date("2024-04-02") + "\n", rows(view).get(4));
		// List position 2 is the second message: position 0 is the pull header.
		view.performItemClick(null, 2, 2);
		String page = shownPage();
		// The second message has messageId 6, and memberId is the device ID shown on the account
		// tab.
		assertTrue(page, page.contains("?messageId=6&memberId=100001\n") && page.contains("<h3>Maintenance on Sunday</h3>"));
	}

	@Test
	public void pullLoadsOlderPagesUntilAnEmptyOne() {
		MessageListActivity messages = openMessages();
		PullToRefreshListView list = list(messages);
		// The first pull fetches the older page, which adds two messages and brings the list to 7
		// rows.
		pull(list);
		assertEquals("Loading…", header(list));
		waitUntil("older page", () -> rows(list.getRefreshableView()).size() == 7);
		assertTrue(rows(list.getRefreshableView()).get(6).startsWith("Welcome!\n"));
		// The next page is empty: the list stays, and a later pull ends without asking again.
		pull(list);
		waitUntil("empty page", () -> "Pull down to refresh".equals(header(list)));
		// Once an empty page has come back, a pull leaves the header at its resting text right
		// away, with no Loading state and no new rows.
		pull(list);
		assertEquals("Pull down to refresh", header(list));
		assertEquals(7, rows(list.getRefreshableView()).size());
	}
}

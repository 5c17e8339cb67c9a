/*
 * Opens TestActivity through a launcher intent, moves its pager between three pages by their tab
 * labels, then taps the first request row and waits for the registration reply to appear in the
 * subtitle.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.test.TestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 26: the test screen, started from its own launcher entry. */
public class TestScreenTest extends AppTestBase {

	@Test
	public void threePagesAndTheRegisterDeviceRow() {
		// The intent carries MAIN and LAUNCHER, as a launcher entry sends, with the activity class
		// set directly.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), TestActivity.class);
		TestActivity test = open(TestActivity.class, launcher).get();
		ViewPager pager = test.findViewById(R.id.pager);
		waitUntil("requests page", () -> screen(test).contains(AppConfig.authByHdUrl));
		MoreScreensTest.click(test.getWindow().getDecorView(), "Tasks");
		waitUntil("tasks page", () -> screen(test).contains("Daily check-in reward"));
		// Pages are indexed from 0: Requests 0, Icons 1 and Tasks 2, as this assert and the one on
		// Icons show.
		assertEquals(2, pager.getCurrentItem());
		MoreScreensTest.click(test.getWindow().getDecorView(), "Icons");
		assertEquals(1, pager.getCurrentItem());
		assertEquals(3, pager.getAdapter().getCount());

		// The first row of the first page registers the device and shows the reply.
		MoreScreensTest.click(test.getWindow().getDecorView(), "Requests");
		ListView requests = (ListView) pager.getChildAt(0).findViewById(R.id.list_view);
		// A null view is allowed here: performItemClick runs the list's item listener for position
		// 0 and id 0.
		requests.performItemClick(null, 0, 0);
		TextView subtitle = test.findViewById(R.id.subtitle_text);
		// The wait keys on tokenId, which appears only once the reply has arrived; the memberId
		// check then reads that same text.
		waitUntil("reply", () -> subtitle.getText().toString().contains("tokenId"));
		assertTrue(subtitle.getText().toString(), subtitle.getText().toString().contains("\"memberId\":\"100001\""));
	}
}

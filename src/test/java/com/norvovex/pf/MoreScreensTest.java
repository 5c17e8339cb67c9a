/*
 * Drives three screens of the More menu: Featured APP, Common help and About us. Each test
 * launches the app, opens More through MoreMenuTest, taps a row by its title and waits for text on
 * the next screen. Featured APP is checked for three things: its filtered entries, its icons
 * replaced by loaded 48-px bitmaps, and an older page fetched by a pull gesture. click finds a
 * TextView by exact text anywhere in a view tree, so other tests can press dialog buttons by their
 * label.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.act.more.AboutUsActivity;
import com.norvovex.pf.act.more.AdActivity;
import com.norvovex.pf.act.more.HelpActivity;
import com.norvovex.pf.act.more.MoreActivity;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import org.junit.Test;

/** Jobs 20, 21, 24: the More menu's Featured APP, Common help and About us screens. */
public class MoreScreensTest extends AppTestBase {

	/** Launches the app, opens More from the home screen's button, then taps the row of that title. */
	static <T extends Activity> T fromMore(String row, Class<T> type) {
		MoreMenuTest.tap(more(), row);
		return next(type);
	}

	static MoreActivity more() {
		// Passes the freshly launched home screen to MoreMenuTest.more, so every caller starts
		// from a new launch.
		return MoreMenuTest.more(launch());
	}

	/**
	 * Depth-first search. A TextView whose text equals text exactly is clicked, and its
	 * performClick result is returned. Otherwise each child of a ViewGroup is tried in order, and
	 * the first hit stops the walk. Any other view ends with false.
	 */
	static boolean click(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view.performClick();
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (click(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void featuredAppsShowImagesAndLoadMoreOnPull() {
		AdActivity ads = fromMore("Featured APP", AdActivity.class);
		// The manifest's channel is GP: only type "2" entries are listed.
		waitUntil("first page", () -> screen(ads).contains("News Now"));
		String shown = screen(ads);
		assertTrue(shown, shown.contains("Word Quest") && shown.contains("Music Box"));
		assertTrue(shown, !shown.contains("Puzzle Land") && !shown.contains("File Saver"));
		ListView list = ((PullToRefreshListView) ads.findViewById(R.id.refresh_list_view)).getRefreshableView();
		waitUntil("images", () -> {
			// Child 0 is skipped. Every later child must hold a plain BitmapDrawable of width 48,
			// not the placeholder subclass, so the wait ends only when every visible icon has
			// loaded and more than one child exists.
			for (int i = 1; i < list.getChildCount(); i++) {
				// The placeholder is a BitmapDrawable subclass; the stand-in's images are 48 px wide.
				Drawable image = ((ImageView) list.getChildAt(i).findViewById(R.id.item_icon)).getDrawable();
				if (image.getClass() != BitmapDrawable.class || ((BitmapDrawable) image).getBitmap().getWidth() != 48) {
					return false;
				}
			}
			return list.getChildCount() > 1;
		});

		// A press at y 10 and a release at y 1000 ten ms later, with no moves between, is the pull
		// the list reacts to by fetching one more page, taking the adapter to 5 entries.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 1000, 0));
		// Rows are tall (the image placeholder's minimum height): the new one is shown below.
		waitUntil("older page", () -> list.getAdapter().getCount() == 5);
		// Row 4 lies below the tall visible rows, so it is selected to scroll it into view before
		// its text can be read.
		list.setSelection(4);
		waitUntil("File Saver", () -> screen(ads).contains("File Saver"));
	}

	@Test
	public void helpListsTheEntries() {
		HelpActivity help = fromMore("Common help", HelpActivity.class);
		waitUntil("help", () -> screen(help).contains("Why did my recharge fail?"));
		assertTrue(screen(help).contains("Open the Recharge tab, enter the number and the amount"));
	}

	@Test
	public void aboutUs() {
		String shown = screen(fromMore("About us", AboutUsActivity.class));
		assertTrue(shown, shown.contains("About us") && shown.contains("with the rupees you earn"));
	}
}

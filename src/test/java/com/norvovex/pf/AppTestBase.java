/*
 * Shared JUnit base for the Robolectric app tests. Before each test it reads the port from the
 * app's own URL_HOST setting and starts a fresh BackendStub on it, and after each test it stops
 * that server. The static helpers drive screens as the app does: launch builds the launcher
 * activity and picks up the MainActivity it starts, next drains the recorded activity starts to
 * build the wanted screen, and dialogWith, texts and screen read what is shown. Server replies
 * arrive on another thread, so every check on server data goes through waitUntil, which keeps
 * running the main looper.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/**
 * Starts the backend stand-in (fresh state) on the port config.properties names, and offers the
 * waits a test needs: replies arrive on a background thread and are posted to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Subclasses may replace this with a restarted server, and stopServer then stops whichever
	 * instance is current.
	 */
	protected BackendStub server;

	@Before
	public void startServer() throws Exception {
		java.util.Properties config = new java.util.Properties();
		// The path is relative, so tests must run with the app module as the working directory.
		try (java.io.InputStream in = new java.io.FileInputStream("src/main/assets/config.properties")) {
			config.load(in);
		}
		// Only the port of URL_HOST is used, so the app's unchanged configuration reaches the
		// stub.
		server = BackendStub.start(java.net.URI.create(config.getProperty("URL_HOST")).getPort());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void waitUntil(String what, BooleanSupplier condition) {
		// The deadline uses wall-clock time, not looper time, because replies come from real
		// threads and need real time to arrive.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			// Queued main-thread work runs first, so posted replies have updated the views before
			// the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				// The short pause gives background reply threads time to post before the next
				// idle.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out waiting for " + what);
	}

	/** Waits for the app to start an activity of that class, then creates and shows it. */
	public static <T extends Activity> T next(Class<T> type) {
		// The one-element array lets the lambda pass the matching Intent out of waitUntil.
		final Intent[] started = new Intent[1];
		waitUntil(type.getSimpleName(), () -> {
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// Recorded starts of other classes are popped and discarded during the search, so a
			// later next for one of those classes will not find them.
			while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
				intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			started[0] = intent;
			return intent != null;
		});
		// The app only recorded the start; the activity is created and resumed here from that same
		// Intent, extras included.
		return Robolectric.buildActivity(type, started[0]).setup().get();
	}

	public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Starts the app from its launcher, as its host does, and returns the home screen. */
	public static MainActivity launch() {
		// The launcher screen is not returned; only the MainActivity it starts is awaited.
		Robolectric.buildActivity(FirstActivity.class).setup();
		return next(MainActivity.class);
	}

	/** Waits for a dialog whose texts contain the given text. */
	public static Dialog dialogWith(String text) {
		waitUntil("dialog with " + text, () -> {
			Dialog d = ShadowDialog.getLatestDialog();
			// Only the latest dialog is inspected, so an older dialog still showing the text does
			// not satisfy the wait.
			return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
		});
		return ShadowDialog.getLatestDialog();
	}

	/** All the shown texts under a view, one a line. */
	public static String texts(View view) {
		StringBuilder sb = new StringBuilder();
		collect(view, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		// Hidden and gone views are skipped with their whole subtree, so the result matches what
		// the user can see.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts add no line: a row with a title and a blank second text yields only the
		// title and a newline.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), sb);
			}
		}
	}

	public static String screen(Activity activity) {
		assertNotNull(activity);
		return texts(activity.getWindow().getDecorView());
	}
}

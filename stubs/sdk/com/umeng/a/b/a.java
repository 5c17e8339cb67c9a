package com.umeng.a.b;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics agent (MobclickAgent, shipped obfuscated as com.umeng.a.b.a):
 * a(boolean) debug mode, b(Context) onResume, a(Context) onPause, c(Context) onError. Nothing is
 * sent anywhere; screen sessions and uncaught errors are logged instead.
 */
public class a {
	private static boolean debug;
	private static boolean errorsWatched;
	private static final Map<String, Long> resumedAt = new HashMap<String, Long>();

	public static void a(boolean enabled) {
		debug = enabled;
	}

	public static void b(Context context) {
		resumedAt.put(context.getClass().getName(), SystemClock.elapsedRealtime());
	}

	public static void a(Context context) {
		String screen = context.getClass().getName();
		Long start = resumedAt.remove(screen);
		if (debug && start != null) {
			Log.d("MobclickAgent", screen + " shown " + (SystemClock.elapsedRealtime() - start) + " ms");
		}
	}

	public static void c(Context context) {
		if (errorsWatched) {
			return;
		}
		errorsWatched = true;
		final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable error) {
				Log.e("MobclickAgent", "uncaught error in " + thread.getName(), error);
				if (next != null) {
					next.uncaughtException(thread, error);
				}
			}
		});
	}
}

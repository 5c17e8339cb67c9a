/*
 * Thin wrappers over android.util.Log that drop null messages, so callers can log possibly-null
 * text without their own checks.
 */
package com.norvovex.pf.util;

import android.util.Log;

public class Logger {

	public static void debug(String tag, String msg) {
		if (msg != null) {
			Log.d(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		if (msg != null) {
			Log.i(tag, msg);
		}
	}

	public static void warn(String tag, String msg) {
		if (msg != null) {
			Log.w(tag, msg);
		}
	}

	public static void error(String tag, String msg) {
		if (msg != null) {
			Log.e(tag, msg);
		}
	}
}

/*
 * Time helpers: a millisecond timestamp string, the server-adjusted current time from the data
 * cache, and date and date-time formatting in the device's time zone.
 */
package com.norvovex.pf.util;

import android.annotation.SuppressLint;

import com.norvovex.pf.commons.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

	public static String getTimestamp() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * The server's time: the local time less the difference saved at login.
	 */
	public static long getCurrentDate() {
		return MyApplication.getDataCache().getTimeSinceDiff();
	}

	public static String formatDate(long time) {
		// SimpleDateFormat is not thread-safe, so each call builds its own.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	public static String formatDateTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}
}

package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK's ShareSDK: initSDK/stopSDK bracket the screens that share. No ShareSDK
 * server is reached; OnekeyShare hands the text to the platform's app.
 */
public class ShareSDK {
	private static int users;

	public static void initSDK(Context context) {
		users++;
	}

	public static void stopSDK(Context context) {
		if (users > 0) {
			users--;
		}
	}
}

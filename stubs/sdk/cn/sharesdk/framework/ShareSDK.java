package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK's ShareSDK: initSDK/stopSDK bracket the screens that share. No ShareSDK
 * server is reached, so they do nothing; OnekeyShare hands the text to the platform's app.
 */
public class ShareSDK {
	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}
}

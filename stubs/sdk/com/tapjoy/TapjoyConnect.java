package com.tapjoy;

import android.content.Context;
import android.content.Intent;

import java.util.Hashtable;

/**
 * Stand-in for the Tapjoy SDK's TapjoyConnect. No Tapjoy server is reached: connecting succeeds
 * for an app id and secret key that are given, and the offer wall (TJCOffersWebView) is the wall
 * of a user who has earned nothing.
 */
public class TapjoyConnect {
	private static TapjoyConnect instance;

	private final Context context;
	private final String appId;
	private String userId;

	private TapjoyConnect(Context context, String appId) {
		this.context = context.getApplicationContext();
		this.appId = appId;
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		requestTapjoyConnect(context, appId, secretKey, null, null);
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey,
			Hashtable<String, String> flags, TapjoyConnectNotifier notifier) {
		// Connects at once with no network: only non-empty values are checked, flags are ignored,
		// and the notifier is told before the call returns.
		boolean valid = appId != null && appId.length() > 0 && secretKey != null && secretKey.length() > 0;
		if (valid) {
			instance = new TapjoyConnect(context, appId);
		}
		if (notifier != null) {
			if (valid) {
				notifier.connectSuccess();
			} else {
				notifier.connectFail();
			}
		}
	}

	public void setUserID(String userId) {
		this.userId = userId;
	}

	public void showOffers() {
		Intent intent = new Intent(context, TJCOffersWebView.class);
		intent.putExtra("USER_ID", userId);
		intent.putExtra("URL_PARAMS", "app_id=" + appId);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void appResume() {
	}

	public void appPause() {
	}
}

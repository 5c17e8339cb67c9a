package com.sponsorpay;

import android.app.Activity;

/**
 * Stand-in for the SponsorPay SDK's SponsorPay: start keeps the app's credentials for the offer
 * wall and answers their token. No SponsorPay server is reached.
 */
public class SponsorPay {
	private static String currentAppId;
	private static String currentUserId;

	public static String start(String appId, String userId, String securityToken, Activity activity) {
		currentAppId = appId;
		currentUserId = userId;
		// securityToken and activity are ignored here.
		return appId + "-" + userId;
	}

	public static String getCurrentUserId() {
		return currentUserId;
	}

	public static String getCurrentAppId() {
		return currentAppId;
	}
}

package com.supersonicads.sdk;

import android.app.Activity;

/**
 * Stand-in for the Supersonic Ads SDK's factory (SSAFactory, shipped obfuscated): a(Activity)
 * answers the publisher object, b_2.
 */
public class a_2 {
	private static b_2 publisher;

	public static b_2 a(Activity activity) {
		if (publisher == null) {
			publisher = new b_2();
		}
		publisher.activity = activity;
		return publisher;
	}
}

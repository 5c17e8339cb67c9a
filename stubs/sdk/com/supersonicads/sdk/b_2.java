package com.supersonicads.sdk;

import android.app.Activity;
import android.content.Intent;

import com.supersonicads.sdk.c.d;

import java.util.Map;

/**
 * Stand-in for the Supersonic Ads SDK's publisher (SSAPublisher, shipped obfuscated):
 * a(appKey, userId, params, listener) shows the offer wall, c/b(Activity) are onResume/onPause,
 * a(Activity) releases it. No Supersonic server is reached: the wall (ControllerActivity) is that
 * of a user who has earned nothing, so no credit is ever reported.
 */
public class b_2 {
	Activity activity;

	b_2() {
	}

	public void a(String appKey, String userId, Map<String, String> params, d listener) {
		Intent intent = new Intent(activity, ControllerActivity.class);
		intent.putExtra("appKey", appKey);
		intent.putExtra("userId", userId);
		activity.startActivity(intent);
		listener.R();
		listener.P();
	}

	public void c(Activity activity) {
	}

	public void b(Activity activity) {
	}

	public void a(Activity activity) {
		if (this.activity == activity) {
			this.activity = null;
		}
	}
}

/*
 * Opens the daily check-in screen when its row is tapped; the JSON argument is ignored, since the
 * click listener passes null.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class DailyActCheckInCallback extends JsonCallback {
	final DailyActActivity activity;

	DailyActCheckInCallback(DailyActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		Intent intent = new Intent(activity, DailyRegActivity.class);
		activity.startActivity(intent);
	}
}

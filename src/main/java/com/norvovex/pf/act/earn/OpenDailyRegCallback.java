/*
 * Opens the daily check-in screen from the promotion menu, building the intent from the activity's
 * stored context; the JSON argument is ignored.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class OpenDailyRegCallback extends JsonCallback {
	final AcrCenterActivity activity;
	OpenDailyRegCallback(AcrCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		Intent intent = new Intent(activity.context, DailyRegActivity.class);
		activity.startActivity(intent);
	}

}

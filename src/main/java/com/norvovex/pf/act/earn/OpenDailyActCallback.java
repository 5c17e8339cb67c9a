/*
 * Opens the daily-rewards screen from the promotion menu, building the intent from the activity's
 * stored context; the JSON argument is ignored.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class OpenDailyActCallback extends JsonCallback {
	final AcrCenterActivity activity;
	OpenDailyActCallback(AcrCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		Intent intent = new Intent(activity.context, DailyActActivity.class);
		activity.startActivity(intent);
	}

}

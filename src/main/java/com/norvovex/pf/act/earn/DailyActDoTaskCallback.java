/*
 * Opens the task screen when a download row is tapped; the JSON argument is ignored, since the
 * click listener passes null.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class DailyActDoTaskCallback extends JsonCallback {
	final DailyActActivity activity;

	DailyActDoTaskCallback(DailyActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		Intent intent = new Intent(activity, DoTaskActivity.class);
		activity.startActivity(intent);
	}
}

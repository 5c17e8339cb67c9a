/*
 * Opens the share-text screen when the invite row is tapped; the JSON argument is ignored, since
 * the click listener passes null.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class DailyActShareCallback extends JsonCallback {
	final DailyActActivity activity;

	DailyActShareCallback(DailyActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		Intent intent = new Intent(activity, EarnShareTxtActivity.class);
		activity.startActivity(intent);
	}
}

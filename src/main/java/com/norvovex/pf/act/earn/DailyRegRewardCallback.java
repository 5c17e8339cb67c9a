/*
 * Puts the amount from result.itemValue into the reward line by reformatting the saved template; a
 * reply without result only logs the stack trace and leaves the placeholder amount in place.
 */
package com.norvovex.pf.act.earn;

import java.text.MessageFormat;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DailyRegRewardCallback extends JsonCallback {
	final DailyRegActivity activity;

	DailyRegRewardCallback(DailyRegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		try {
			JSONObject result = json.getJSONObject("result");
			String itemValue = result.optString("itemValue");

			activity.dateView.setText(MessageFormat.format(activity.dateTemplate, itemValue));
		} catch (JSONException e) {
			e.printStackTrace();
		}			
	}
}

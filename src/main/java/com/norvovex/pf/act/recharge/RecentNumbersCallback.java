/*
 * Passes the recent numbers in a server reply to the MobileNumberPicker given at construction,
 * which fills its suggestion list from them.
 */
package com.norvovex.pf.act.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.norvovex.pf.startup.JsonCallback;

/**
 * Expects {"result": [numbers]}. If that array is missing or malformed, the picker's suggestions
 * stay as they were.
 */
class RecentNumbersCallback extends JsonCallback {
	final MobileNumberPicker picker;

	RecentNumbersCallback(MobileNumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public void onSuccess(JSONObject result) {
		try {
			JSONArray recentNumbers = result.getJSONArray("result");
			// Exceptions other than JSONException from populateSuggestions are not caught here.
			picker.populateSuggestions(recentNumbers);
		} catch (JSONException e) {
		}
	}
}

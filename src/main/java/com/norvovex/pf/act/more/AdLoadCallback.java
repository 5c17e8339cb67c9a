/*
 * Forwards each index-list response to AdActivity.loadAds, which parses it and refreshes the list.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class AdLoadCallback extends JsonCallback {
	final AdActivity activity;

	AdLoadCallback(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		activity.loadAds(obj);
	}
}

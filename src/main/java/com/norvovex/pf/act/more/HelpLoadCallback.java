/*
 * Forwards the notice-details response to HelpActivity.loadItems, which builds the rows and
 * refreshes the list.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class HelpLoadCallback extends JsonCallback {
	final HelpActivity activity;

	HelpLoadCallback(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		activity.loadItems(obj);
	}
}

/*
 * JsonCallback that shows the full JSON response as text in the TextView it was built with.
 */
package com.norvovex.pf.test;

import android.widget.TextView;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class ItemCallback extends JsonCallback {
	final ActionFeedItem item;
	final TextView view;

	ItemCallback(ActionFeedItem item, TextView view) {
		this.item = item;
		this.view = view;
	}

	@Override
	public void onResponse(JSONObject result) {
		view.setText(result.toString());
	}
}

/*
 * Holds one question id for a list row. When the row is clicked, it opens AnswerInfoActivity with
 * that id and ignores the response argument, which is null there.
 */
package com.norvovex.pf.act.more;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class AnswerItemCallback extends JsonCallback {
	final AnswerListActivity activity;
	final String id;

	AnswerItemCallback(AnswerListActivity activity, String id) {
		this.activity = activity;
		this.id = id;
	}

	@Override
	public void onResponse(JSONObject obj) {
		Intent intent = new Intent(activity, AnswerInfoActivity.class);
		intent.putExtra("INTENT_COMMON_PARAMS", id);
		activity.startActivity(intent);
	}
}

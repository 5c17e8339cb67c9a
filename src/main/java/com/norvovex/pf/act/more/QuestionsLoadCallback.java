/*
 * Passes the question-list response to AnswerListActivity.loadList, which adds one row per entry
 * and refreshes the adapter.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class QuestionsLoadCallback extends JsonCallback {
	final AnswerListActivity activity;

	QuestionsLoadCallback(AnswerListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		activity.loadList(obj);
	}
}

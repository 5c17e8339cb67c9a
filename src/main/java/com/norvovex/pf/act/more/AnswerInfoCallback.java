/*
 * Fills AnswerInfoActivity's views from result.question.content and, when present, from
 * result.answer.content.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AnswerInfoCallback extends JsonCallback {
	final AnswerInfoActivity activity;

	AnswerInfoCallback(AnswerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		try {
			JSONObject result = obj.getJSONObject("result");
			JSONObject question = result.getJSONObject("question");
			// optJSONObject returns null when there is no reply, which leaves the answer view
			// unchanged. A missing question or content throws before either view is set.
			JSONObject answer = result.optJSONObject("answer");

			activity.questionView.setText(question.getString("content"));
			if (answer != null) {
				activity.answerView.setText(answer.getString("content"));
			}
		} catch (JSONException e) {
		}
	}
}

/*
 * Passes the add button's click to submitQuestion, which validates the text before anything is
 * sent.
 */
package com.norvovex.pf.act.more;

import android.view.View;

class AnswerListSubmitListener implements View.OnClickListener {
	final AnswerListActivity activity;

	AnswerListSubmitListener(AnswerListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitQuestion();
	}
}

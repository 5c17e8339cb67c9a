/*
 * Finishes AnswerInfoActivity when its cancel button is tapped; nothing is sent or stored.
 */
package com.norvovex.pf.act.more;

import android.view.View;

class AnswerInfoCloseListener implements View.OnClickListener {
	final AnswerInfoActivity activity;

	AnswerInfoCloseListener(AnswerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * After a question is sent, shows a dialog built by createErrorDialog but given the success icon
 * and message. Its OK button runs SuccessDialogClickListener, which also closes the question list
 * screen.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogBuilder;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class SubmitSuccessCallback extends JsonCallback {
	final AnswerListActivity activity;

	SubmitSuccessCallback(AnswerListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		DialogBuilder builder = DialogHelper.createErrorDialog(activity,
				"Successful submission");
		builder.setIcon(activity.getResources().getDrawable(
				R.drawable.prompt_success));

		builder.setNegativeButton(R.string.ok, new SuccessDialogClickListener(
				this));
		builder.create().show();
	}
}

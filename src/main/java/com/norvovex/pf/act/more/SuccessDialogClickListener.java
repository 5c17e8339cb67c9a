/*
 * Finishes AnswerListActivity before dismissing the dialog, so tapping OK after a submission
 * leaves the question list screen.
 */
package com.norvovex.pf.act.more;

import android.content.DialogInterface;

class SuccessDialogClickListener implements DialogInterface.OnClickListener {
	final SubmitSuccessCallback callback;

	SuccessDialogClickListener(SubmitSuccessCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.activity.finish();
		dialog.dismiss();
	}
}

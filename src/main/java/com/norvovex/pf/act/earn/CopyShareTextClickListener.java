/*
 * Copies the share text to the clipboard through the activity, then shows a confirmation alert
 * once the copy is done.
 */
package com.norvovex.pf.act.earn;

import android.view.View;

import com.norvovex.pf.commons.DialogHelper;

class CopyShareTextClickListener implements View.OnClickListener {
	final EarnShareTxtActivity activity;
	
	CopyShareTextClickListener(EarnShareTxtActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.copyShareText();
		DialogHelper.showAlertWithTitle(activity, "Copy Successfully", 
				"Paste to text or mail to your friends now", 0);
	}
}

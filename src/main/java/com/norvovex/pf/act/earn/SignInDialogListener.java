/*
 * Closes the success dialog, then finishes the check-in screen that the callback belongs to.
 */
package com.norvovex.pf.act.earn;

import android.content.DialogInterface;

class SignInDialogListener implements DialogInterface.OnClickListener {
	
	final DailyRegSignInCallback parent;
	SignInDialogListener(DailyRegSignInCallback callback) {
		parent = callback;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		parent.activity.finish();
	}
}

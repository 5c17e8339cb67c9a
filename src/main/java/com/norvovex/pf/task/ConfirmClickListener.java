/*
 * Dialog click listener that holds an UpdateHelper; its click handler takes no action when the
 * button is pressed.
 */
package com.norvovex.pf.task;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener{

	final UpdateHelper helper;
	ConfirmClickListener(UpdateHelper helper) {
		this.helper=helper;
	}
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {

	}
}

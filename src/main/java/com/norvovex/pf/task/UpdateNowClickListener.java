/*
 * Positive-button listener for the update dialog; any click starts the APK download through the
 * held UpdateHelper.
 */
package com.norvovex.pf.task;

import android.content.DialogInterface;

class UpdateNowClickListener implements DialogInterface.OnClickListener{

	final UpdateHelper helper;
	UpdateNowClickListener(UpdateHelper helper) {
		this.helper=helper;
	}
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		helper.downloadApk();
	}
}

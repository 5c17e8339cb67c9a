/*
 * Cancel listener for a download dialog: when the dialog is cancelled it logs and sets the
 * cancelled flag on its DownloadApkTask.
 */
package com.norvovex.pf.task;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Task cancelling listener
 */
class StopTaskOnCancelListener implements DialogInterface.OnCancelListener {

	final DownloadApkTask task;

	/**
	 * Create new task cancelling listener
	 */
	StopTaskOnCancelListener(final DownloadApkTask task) {
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		Log.i("update", "stoptask");
		// Setting the field interrupts nothing by itself; it takes effect only where the task
		// reads it.
		task.cancelled = true;
	}
}

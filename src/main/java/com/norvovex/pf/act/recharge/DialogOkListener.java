/*
 * Button handler for the recharge success dialog: it starts MainActivity from the confirm activity
 * held by the callback, then finishes that confirm activity.
 */
package com.norvovex.pf.act.recharge;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvovex.pf.MainActivity;

class DialogOkListener implements DialogInterface.OnClickListener {

	final ResultDialogCallback callback;

	DialogOkListener(ResultDialogCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.activity.startActivity(new Intent(callback.activity, MainActivity.class));
		callback.activity.finish();
	}
}

/*
 * Handles a successful recharge reply on the confirm screen by showing a dialog with the
 * order-completed message and a smiley icon. Its yes button, wired to DialogOkListener, goes to
 * MainActivity and closes the confirm screen.
 */
package com.norvovex.pf.act.recharge;

import org.json.JSONObject;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.DialogBuilder;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;

class ResultDialogCallback extends JsonCallback {
	final RechargeConfirmActivity activity;

	ResultDialogCallback(RechargeConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject result) {
		String message = activity.getResources().getString(R.string.order_completed);
		DialogBuilder dialog = DialogHelper.createErrorDialog(activity, message);
		dialog.setIcon(activity.getResources().getDrawable(R.drawable.ico_smiley));
		// The yes label sits in the negative button slot; the listener, not the slot, decides what
		// happens.
		dialog.setNegativeButton(R.string.prompt_button_label_yes, new DialogOkListener(this));
		dialog.create().show();
	}
}

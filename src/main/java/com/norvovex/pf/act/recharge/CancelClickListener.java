/*
 * Cancel button handler for the confirm screen; it finishes the confirm activity without
 * submitting anything.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final RechargeConfirmActivity activity;

	CancelClickListener(RechargeConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

/*
 * Submit button handler for the confirm screen; it hands the click straight to the activity's
 * submitRecharge.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final RechargeConfirmActivity activity;

	ConfirmClickListener(RechargeConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitRecharge();
	}

}

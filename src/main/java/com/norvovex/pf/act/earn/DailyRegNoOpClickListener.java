/*
 * Takes taps on the check-in button once today's check-in is recorded, so no second request is
 * sent.
 */
package com.norvovex.pf.act.earn;

import android.view.View;

final class DailyRegNoOpClickListener implements View.OnClickListener {
	final DailyRegActivity activity;
	DailyRegNoOpClickListener(DailyRegActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// no operation
	}
}

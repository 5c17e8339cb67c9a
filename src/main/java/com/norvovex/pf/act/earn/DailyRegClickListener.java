/*
 * Sends the check-in request on each tap, until it is swapped for the no-op listener.
 */
package com.norvovex.pf.act.earn;

import android.view.View;

class DailyRegClickListener implements View.OnClickListener {
	final DailyRegActivity activity;

	DailyRegClickListener(DailyRegActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestSignIn();
	}
}

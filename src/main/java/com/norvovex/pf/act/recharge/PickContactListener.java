/*
 * Contact button handler that asks the picker to open the system contact picker.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;

class PickContactListener implements View.OnClickListener {
	final MobileNumberPicker picker;

	PickContactListener(MobileNumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.pickContact();
	}
}

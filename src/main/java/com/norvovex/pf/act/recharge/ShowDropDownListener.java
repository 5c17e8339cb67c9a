/*
 * Drop-down button handler that opens the suggestion list of the picker's mobile input;
 * populateSuggestions binds it.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;

class ShowDropDownListener implements View.OnClickListener {

	final MobileNumberPicker picker;

	ShowDropDownListener(MobileNumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.mobileInput.showDropDown();
	}
}

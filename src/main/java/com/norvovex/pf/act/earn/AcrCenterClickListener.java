/*
 * Click handler that starts AcrCenterActivity through the owning fragment, using the fragment's
 * activity as the Intent's context.
 */
package com.norvovex.pf.act.earn;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Promotion Centre (AcrCenterActivity) from the Earn tab's acr_center button.
 */
class AcrCenterClickListener implements View.OnClickListener {
	final EarnTaskFragment fragment;

	AcrCenterClickListener(EarnTaskFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), AcrCenterActivity.class));
	}
}

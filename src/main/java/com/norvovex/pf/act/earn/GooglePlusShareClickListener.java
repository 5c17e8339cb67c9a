/*
 * Shares to Google+ through ShareSDK when its row is tapped, with silent set to false.
 */
package com.norvovex.pf.act.earn;

import android.view.View;

import cn.sharesdk.google.GooglePlus;

class GooglePlusShareClickListener implements View.OnClickListener {
	final EarnBaseShareActivity activity;
	GooglePlusShareClickListener(EarnBaseShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareTo(GooglePlus.NAME, false);
	}
}

/*
 * Shares to Facebook through ShareSDK when its row is tapped, with silent set to false.
 */
package com.norvovex.pf.act.earn;

import android.view.View;

import cn.sharesdk.facebook.Facebook;

class FacebookShareClickListener implements View.OnClickListener {
	final EarnBaseShareActivity activity;
	FacebookShareClickListener(EarnBaseShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareTo(Facebook.NAME, false);
	}
}

/*
 * Shares to Twitter through ShareSDK when its row is tapped, with silent set to false.
 */
package com.norvovex.pf.act.earn;

import android.view.View;

import cn.sharesdk.twitter.Twitter;

class TwitterShareClickListener implements View.OnClickListener {
	final EarnBaseShareActivity activity;
	TwitterShareClickListener(EarnBaseShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareTo(Twitter.NAME, false);
	}
}

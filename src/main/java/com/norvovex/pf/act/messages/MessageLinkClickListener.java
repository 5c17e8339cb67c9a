/*
 * Keeps the raw push extra string and hands it to openMessageDetail on click, which parses it
 * again for the message id.
 */
package com.norvovex.pf.act.messages;

import android.view.View;

class MessageLinkClickListener implements View.OnClickListener {
	final ShowRecMgsActivity activity;
	final String extra;

	MessageLinkClickListener(ShowRecMgsActivity activity, String extra) {
		this.activity = activity;
		this.extra = extra;
	}

	@Override
	public void onClick(View v) {
		activity.openMessageDetail(extra);
	}
}

/*
 * Returns from the notification screen to FirstActivity on click, then finishes the message screen
 * so Back does not return to it.
 */
package com.norvovex.pf.act.messages;

import android.content.Intent;
import android.view.View;

import com.norvovex.pf.FirstActivity;

class BackToHomeClickListener implements View.OnClickListener {
	final ShowRecMgsActivity activity;

	BackToHomeClickListener(ShowRecMgsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.self, FirstActivity.class));
		activity.finish();
	}
}

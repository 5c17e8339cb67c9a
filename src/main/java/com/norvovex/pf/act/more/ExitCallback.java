/*
 * Runs from the Exit menu row with a null response and asks for confirmation before exiting.
 * Confirm runs ExitConfirmListener.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class ExitCallback extends JsonCallback {
	final MoreActivity activity;

	ExitCallback(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		DialogHelper.createConfirmDialog(activity.self, "Are you sure to exit?",
				"Cancel", "Confirm", 0, new ExitConfirmListener(this)).create()
				.show();
	}
}

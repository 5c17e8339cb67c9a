/*
 * Runs from the Sign Out menu row with a null response and shows a confirmation dialog. Confirm
 * runs SignOutConfirmListener, which clears the login.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class SignOutCallback extends JsonCallback {
	final MoreActivity activity;

	SignOutCallback(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {
		DialogHelper
				.createConfirmDialog(activity.self, "Are you sure you want to sign out?",
						"Cancel", "Confirm", 0, new SignOutConfirmListener(this))
				.create().show();
	}
}

/*
 * Starts the target screen from MoreActivity's self context and ignores the response argument.
 * Rows that need another action replace this callback before it can run.
 */
package com.norvovex.pf.act.more;

import android.content.Intent;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class OpenActivityCallback extends JsonCallback {
	final MoreActivity activity;
	final Class target;

	OpenActivityCallback(MoreActivity activity, Class target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onResponse(JSONObject obj) {
		activity.self.startActivity(new Intent(activity.self, target));
	}
}

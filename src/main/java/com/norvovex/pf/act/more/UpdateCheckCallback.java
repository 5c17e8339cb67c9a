/*
 * Runs from the Software upgrade row. It starts an UpdateTask with the version URL and two "Y"
 * arguments, using MoreActivity's self as the context.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.task.UpdateTask;

import org.json.JSONObject;

class UpdateCheckCallback extends JsonCallback {
	final MoreActivity activity;

	UpdateCheckCallback(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject obj) {				
		new UpdateTask(activity.self).execute(new String[]{AppConfig.versionUrl,"Y","Y"});
	}
}

/*
 * Shows the whole JSON text of a reply in the view; a null reply shows the text null through
 * String.valueOf.
 */
package com.norvovex.pf.test;

import android.widget.TextView;

import com.norvovex.pf.net.JsonCallback;

import org.json.JSONObject;

/**
 * Writes a TaskItem's reply into the view.
 */
class TaskLoadCallback implements JsonCallback {
	final TextView view;

	TaskLoadCallback(TextView view) {
		this.view = view;
	}

	@Override
	public void onJsonResult(JSONObject json) {
		view.setText(String.valueOf(json));
	}
}

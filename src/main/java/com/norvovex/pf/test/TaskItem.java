/*
 * Data for one row of the test pages, plus a load method that requests its url and shows the reply
 * in a given TextView.
 */
package com.norvovex.pf.test;

import android.widget.TextView;

import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;

/**
 * A test row: title, description, the url it requests and the name of its icon drawable.
 */
public class TaskItem {
	private String title;
	private String description;
	private String url;
	/**
	 * Resolved as a drawable name by AnswerListAdapter.
	 */
	private String iconName;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	/**
	 * Requests url and writes the reply into subtitle.
	 */
	public void load(BaseActActivity activity, TextView subtitle) {
		// Each call starts a new request, and the reply replaces subtitle's text through
		// TaskLoadCallback.
		new ApiRequest(activity).executeAsync(url, null, null, new TaskLoadCallback(subtitle));
	}
}

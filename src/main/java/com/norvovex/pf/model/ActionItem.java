/*
 * Serializable record for an action entry: a name, code and URL, a title and hint typed as
 * CharSequence, and a JsonCallback. It only stores values, each null until its setter runs, and it
 * inherits the serialization-based clone.
 */
package com.norvovex.pf.model;

import com.norvovex.pf.startup.JsonCallback;

/**
 * 行为补记
 * 
 */
public class ActionItem extends DeepCopyableItem {
	private String name;
	private CharSequence title;
	private CharSequence hint;
	private String url;
	private String code;
	private JsonCallback callback;

	public String getName() {
		return name;
	}

	public void setCallback(JsonCallback callback) {
		this.callback = callback;
	}

	public void setTitle(CharSequence title) {
		this.title = title;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CharSequence getTitle() {
		return title;
	}

	public void setHint(CharSequence hint) {
		this.hint = hint;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public JsonCallback getCallback() {
		return callback;
	}

	public CharSequence getHint() {
		return hint;
	}

	public String getCode() {
		return code;
	}
}

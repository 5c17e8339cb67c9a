/*
 * Serializable record for a link entry: image URL, target link and tag strings, a CharSequence
 * summary and a JsonCallback. It only stores and returns values and inherits the
 * serialization-based clone.
 */
package com.norvovex.pf.model;

import com.norvovex.pf.startup.JsonCallback;

/**
 * 链接信息组件
 * 
 */
public class LinkItem extends DeepCopyableItem {
	private String imageUrl;

	private String link;

	private String tag;

	private CharSequence summary;

	private JsonCallback callback;

	public String getLink() {
		return link;
	}

	public void setSummary(CharSequence summary) {
		this.summary = summary;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public JsonCallback getCallback() {
		return callback;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public CharSequence getSummary() {
		return summary;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTag() {
		return tag;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}

/*
 * Read-only promotion record filled once from a JSON object. It has only getters, so its six
 * string fields never change after construction.
 */
package com.norvovex.pf.model;

import org.json.JSONObject;

public class PromoItem extends DeepCopyableItem {
	private String title;
	private String imageSmall;
	private String imageBig;
	private String content;
	private String clickUrl;
	private String type;

	public PromoItem(JSONObject json) {
		super();
		// A null json leaves every field null. A present object gives an empty string for any
		// missing key, because optString returns "" in that case.
		if (json != null) {
			try {
				title = json.optString("title");
				imageSmall = json.optString("imageSmall");
				imageBig = json.optString("imageBig");
				content = json.optString("content");
				clickUrl = json.optString("clickUrl");
				type = json.optString("type");
			} catch (Exception e) {
			}
		}
	}

	public String getTitle() {
		return title;
	}

	public String getImageSmall() {
		return imageSmall;
	}

	public String getContent() {
		return content;
	}

	public String getImageBig() {
		return imageBig;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public String getType() {
		return type;
	}
}

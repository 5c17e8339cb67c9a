/*
 * Serializable menu entry holding an int icon resource id, a CharSequence title, a count and a
 * JsonCallback. Fields stay 0 or null until their setters run, and clone comes from the base
 * class.
 */
package com.norvovex.pf.model;

import com.norvovex.pf.startup.JsonCallback;

/**
 * 菜单列表组件
 *
 */
public class ListItem extends DeepCopyableItem {
	private int iconRes;
	private CharSequence title;
	private JsonCallback callback;
	private int count;

	public int getIconRes() {
		return iconRes;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public void setTitle(CharSequence title) {
        this.title = title;
    }

	public void setCallback(JsonCallback callback) {
		this.callback = callback;
	}

    public CharSequence getTitle() {
        return title;
    }

	public void setCount(int count) {
		this.count = count;
	}

	public JsonCallback getCallback() {
		return callback;
	}

	public int getCount() {
		return count;
	}
}

/*
 * Adapter for icon, title and hint rows built from ActionItem. Subtitle is left unused, and the
 * row layout must hold the three views that are bound.
 */
package com.norvovex.pf.adapter;

import android.content.Context;

import com.norvovex.pf.model.ActionItem;

import java.util.List;

/**
 * ActionItem rows of icon by drawable name, title and hint (the DONE mark).
 */
public class SimpleItemAdapter<T> extends RowAdapter<T> {

	public SimpleItemAdapter(Context context, int layoutRes, List<T> items) {
		super(context, layoutRes, items);
	}

	@Override
	void bind(T item, ViewHolder holder) {
		ActionItem action = (ActionItem) item;
		holder.icon.setImageDrawable(loadDrawable(action.getName()));
		holder.title.setText(action.getTitle());
		holder.hint.setText(action.getHint());
	}
}

/*
 * Binds help entries, cast to ActionItem, into the title and subtitle of the given row layout,
 * which must contain both views.
 */
package com.norvovex.pf.adapter;

import android.content.Context;

import com.norvovex.pf.model.ActionItem;

import java.util.List;

/**
 * Help rows: the subject (title) over its content (url).
 */
public class HelpListAdapter<T> extends RowAdapter<T> {

	public HelpListAdapter(Context context, int layoutRes, List<T> items) {
		super(context, layoutRes, items);
	}

	@Override
	void bind(T item, ViewHolder holder) {
		ActionItem action = (ActionItem) item;
		holder.title.setText(action.getTitle());
		holder.subtitle.setText(action.getUrl());
	}
}

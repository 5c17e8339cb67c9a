/*
 * Binds ListItem menu entries, each with a resource icon and an optional count badge.
 */
package com.norvovex.pf.adapter;

import android.content.Context;
import android.view.View;

import com.norvovex.pf.model.ListItem;

import java.util.List;

/**
 * Menu rows: icon, title and a count badge that shows only for a positive count.
 */
public class MoreListAdapter<T> extends RowAdapter<T> {

	public MoreListAdapter(Context context, int layoutRes, List<T> items) {
		super(context, layoutRes, items);
	}

	@Override
	void bind(T item, ViewHolder holder) {
		ListItem listItem = (ListItem) item;
		holder.icon.setImageResource(listItem.getIconRes());
		holder.title.setText(listItem.getTitle());
		holder.count.setText(String.valueOf(listItem.getCount()));
		// Set on every bind because rows are reused. A count of 3 shows "3", while 0 hides the
		// badge with GONE so it takes no space.
		holder.count.setVisibility(listItem.getCount() > 0 ? View.VISIBLE : View.GONE);
	}
}

/*
 * Adapter for the recharge order list that always uses item_record and maps LinkItem fields onto
 * its four text views.
 */
package com.norvovex.pf.adapter;

import android.content.Context;

import com.norvovex.pf.R;
import com.norvovex.pf.model.LinkItem;

import java.util.List;

/**
 * Recharge order rows in item_record: type (summary), number (imageUrl), date (tag) and amount
 * (link).
 */
public class RecordListAdapter<T> extends RowAdapter<T> {

	public RecordListAdapter(Context context, List<T> items) {
		super(context, R.layout.item_record, items);
	}

	@Override
	void bind(T item, ViewHolder holder) {
		// Items of another type throw ClassCastException here.
		LinkItem link = (LinkItem) item;
		holder.title.setText(link.getSummary());
		holder.detail.setText(link.getImageUrl());
		holder.subtitle.setText(link.getTag());
		holder.hint.setText(link.getLink());
	}
}

/*
 * Cache of a row's views that RowAdapter stores as the row's tag, so bind reads fields instead of
 * searching the view tree.
 */
package com.norvovex.pf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvovex.pf.R;

/**
 * The views of one row, looked up once per inflated row. A row layout holds the ones its adapter
 * fills; the others stay null.
 */
class ViewHolder {
	final ImageView icon;
	final TextView title;
	final TextView subtitle;
	final TextView hint;
	final TextView detail;
	final TextView count;

	ViewHolder(View row) {
		// findViewById gives null for an id the layout lacks, so a bind that touches such a field
		// throws NullPointerException.
		icon = (ImageView) row.findViewById(R.id.item_icon);
		title = (TextView) row.findViewById(R.id.item_title);
		subtitle = (TextView) row.findViewById(R.id.item_subtitle);
		hint = (TextView) row.findViewById(R.id.item_hint);
		detail = (TextView) row.findViewById(R.id.item_detail);
		count = (TextView) row.findViewById(R.id.item_count);
	}
}

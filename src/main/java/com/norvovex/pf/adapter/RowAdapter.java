/*
 * Shared row recycling for the adapters. getView reuses the view ListView passes back and calls
 * the subclass's bind every time, so bind must set every view its row shows.
 */
package com.norvovex.pf.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Base of the list adapters: inflates layoutRes for each row, keeps its ViewHolder in the row tag
 * and lets the subclass fill it. The adapter shows the caller's list itself, so adding to it and
 * calling notifyDataSetChanged shows the new rows.
 */
abstract class RowAdapter<T> extends ArrayAdapter<T> {

	final Context context;
	private final int layoutRes;

	RowAdapter(Context context, int layoutRes, List<T> items) {
		super(context, layoutRes, items);
		this.context = context;
		this.layoutRes = layoutRes;
	}

	/**
	 * The drawable of that name, or null when the name is empty or unknown.
	 */
	Drawable loadDrawable(String resName) {
		if (TextUtils.isEmpty(resName)) {
			return null;
		}
		Resources res = context.getResources();
		// getIdentifier returns 0 for a name with no drawable, which the check turns into null.
		int resId = res.getIdentifier(resName, "drawable", context.getPackageName());
		return resId > 0 ? res.getDrawable(resId) : null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against parent for its layout params but not attached, since ListView adds
			// the row itself.
			convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		// The tag is set when the row is inflated, so findViewById runs only once per row.
		bind(getItem(position), (ViewHolder) convertView.getTag());
		return convertView;
	}

	abstract void bind(T item, ViewHolder holder);
}

/*
 * Adapter for a list of suggestion rows backed by the caller's own list; each row shows a label
 * and a delete icon, with a ViewHolder cached in the row's tag. TextItem rows get a
 * RemoveItemListener and a hidden icon. String rows get a CallbackRemoveListener only when a
 * RemovalCallback is set, so the callback hears of the delete before the removal. The row at
 * selectedPosition is painted gray.
 */
package com.norvovex.pf.act.recharge;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.model.TextItem;

import java.util.List;

public class ItemListAdapter<T> extends ArrayAdapter<T> {

	private Context context;
	private int layoutResourceId;
	private List<T> items;
	/**
	 * -1 means no row is highlighted; no method here changes it.
	 */
	private int selectedPosition = -1;
	RemovalCallback<T> callback;

	public ItemListAdapter(Context context, int layoutResourceId, List<T> items) {
		super(context, layoutResourceId, items);
		this.items = items;
		this.context = context;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public int getCount() {
		// A null list counts as empty rather than failing.
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		// Out-of-range positions, and any position on an empty or null list, return null instead
		// of throwing.
		return items != null && items.size() > 0 && position >= 0 && position < items.size() ? items.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View row = v;

		Log.d("MyAdapter", "Position:" + position + "---" + System.currentTimeMillis());
		T item = items.get(position);
		// A recycled row is kept only when its view id equals layoutResourceId; otherwise a new
		// row is inflated from layout_neighbor_list_item.
		if (row == null || row.getId() != layoutResourceId) {
			LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			row = inflater.inflate(R.layout.layout_neighbor_list_item, parent, false);
		}

		ViewHolder tag = (ViewHolder) row.getTag();
		// A newly inflated row has no tag, so the holder is built once per row and reused on later
		// binds.
		if (tag == null) {
			tag = new ViewHolder();
			tag.label = (TextView) row.findViewById(R.id.itemName);
			tag.deleteIcon = (ImageView) row.findViewById(R.id.itemDeleteIcon);
			row.setTag(tag);
		}

		if (item != null) {
			if (item instanceof TextItem) {
				TextItem textItem = (TextItem) item;
				tag.label.setText(textItem.getLabel());
				tag.deleteIcon.setOnClickListener(new RemoveItemListener(this, item));
				// The listener is attached but the icon is hidden, so a TextItem row can't be
				// deleted by tapping.
				tag.deleteIcon.setVisibility(View.GONE);
			} else if (item instanceof String) {
				tag.label.setText((String) item);
				// Without a callback, no new listener is set on the icon.
				if (callback != null) {
					tag.deleteIcon.setOnClickListener(new CallbackRemoveListener(this, item));
				}
			}
		}

		// Both branches set a background, so a recycled row that was highlighted before is reset
		// to transparent.
		if (position == selectedPosition) {
			row.setBackgroundColor(Color.GRAY);
		}else{
			row.setBackgroundColor(Color.TRANSPARENT);
		}
		return row;
	}
}

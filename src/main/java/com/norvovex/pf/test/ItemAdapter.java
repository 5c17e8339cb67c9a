/*
 * ArrayAdapter that renders items into a given row layout with an icon, a title and a subtitle,
 * and fills them only for TaskItem entries. It reads the list it was given directly, so changes to
 * that list show after notifyDataSetChanged. It reuses row views and caches their child views in a
 * ViewHolder stored as the row's tag.
 */
package com.norvovex.pf.test;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvovex.pf.R;

import java.util.List;

/**
 * 列表项目适配器
 * 
 */
public class ItemAdapter<T> extends ArrayAdapter<T> {

	private List<T> items = null;

	private Context context;
	private int layoutRes;

	public ItemAdapter(Context context, int resource, List<T> items) {
		super(context, resource, items);
		this.items = items;
		this.context = context;
		this.layoutRes = resource;
	}

	private Drawable loadDrawable(String resName) {
		Resources res = context.getResources();
		String pkgName = context.getPackageName();

		// getIdentifier resolves "package:drawable/name" and returns 0 when no such drawable
		// exists, so a missing name gives null instead of an exception.
		int resId = res
				.getIdentifier(pkgName + ":drawable/" + resName, null, null);

		Drawable drawable = null;
		if (resId > 0) {
			drawable = res.getDrawable(resId);
		}
		return drawable;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		// An out-of-range position gives null rather than throwing; position 5 in a five-item list
		// is one example.
		return items != null && items.size() > 0 && position >= 0
				&& position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		T item = items.get(position);

		if (convertView == null) {
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(layoutRes, parent, false);
		}
		// A recycled row already carries its holder, so findViewById runs only once per inflated
		// row.
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.item_icon);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.item_title);
			viewHolder.subtitle = (TextView) convertView
					.findViewById(R.id.item_subtitle);
			convertView.setTag(viewHolder);
		}

		if (item != null) {
			if (item instanceof TaskItem) {
				TaskItem taskItem = (TaskItem) item;
				// The icon is picked by row position, not by the item, so row 3 shows drawable
				// icon_wall_3. A row with no matching drawable gets a null image, which clears any
				// icon left from reuse.
				viewHolder.icon.setImageDrawable(loadDrawable("icon_wall_"
						+ position));
				viewHolder.title.setText(taskItem.getTitle());
				viewHolder.subtitle.setText(taskItem.getDescription());
			}
		}
		return convertView;
	}

}

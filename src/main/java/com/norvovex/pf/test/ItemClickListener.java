/*
 * Forwards a row click to the matching TaskItem's load, passing the fragment's activity and
 * subtitle view. The click position indexes the fragment's items list directly.
 */
package com.norvovex.pf.test;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final ItemListFragment fragment;

	ItemClickListener(ItemListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.items.get(position).load(fragment.activity, fragment.titleView);
	}
}

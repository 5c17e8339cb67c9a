package com.norvovex.pf.test;

import android.view.View;
import android.widget.AdapterView;

class TaskClickListener implements AdapterView.OnItemClickListener {
	final TaskListFragment fragment;

	TaskClickListener(TaskListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.items.get(position).load(fragment.activity, fragment.titleView);
	}
}

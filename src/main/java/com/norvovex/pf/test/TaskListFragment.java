/*
 * Test page listing the three task endpoints from AppConfig. Each row is made by createPlainItem
 * with a title and the endpoint URL passed twice.
 */
package com.norvovex.pf.test;

import android.widget.TextView;

import com.norvovex.pf.AppConfig;

/**
 * Third test page: the task requests. A tap requests the row's url and shows the reply in the
 * subtitle.
 */
public class TaskListFragment extends ItemListFragment {

	@Override
	void addTestItems() {
		items.add(createPlainItem("Daily check-in reward", AppConfig.dailySignInCostUrl, AppConfig.dailySignInCostUrl));
		items.add(createPlainItem("Daily tasks", AppConfig.dailyTaskDoneUrl, AppConfig.dailyTaskDoneUrl));
		items.add(createPlainItem("Upgrade tasks", AppConfig.upgradeTaskDoneUrl, AppConfig.upgradeTaskDoneUrl));

		// Called once after all three adds, so the list redraws once.
		adapter.notifyDataSetChanged();
	}

	public static TaskListFragment newInstance(TextView subtitle) {
		final TaskListFragment fragment = new TaskListFragment();
		// The subtitle view is set on the instance directly, not through arguments.
		fragment.titleView = subtitle;
		return fragment;
	}
}

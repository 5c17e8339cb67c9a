package com.norvovex.pf.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Third test page: the task requests. A tap requests the row's url and shows the reply in the
 * subtitle.
 */
public class TaskListFragment extends Fragment {
	private View rootView;

	private ListView listView;

	private ItemAdapter<TaskItem> adapter;

	List<TaskItem> items;
	TextView titleView;
	BaseActActivity activity;

	private void initListView() {
		items = new ArrayList<TaskItem>();

		listView = (ListView) rootView.findViewById(R.id.list_view);
		adapter = new ItemAdapter<TaskItem>(activity, R.layout.item_view, items);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new TaskClickListener(this));

		addTaskItems();
	}

	private void addTaskItems() {
		items.add(createTaskItem("Daily check-in reward", AppConfig.dailySignInCostUrl));
		items.add(createTaskItem("Daily tasks", AppConfig.dailyTaskDoneUrl));
		items.add(createTaskItem("Upgrade tasks", AppConfig.upgradeTaskDoneUrl));

		adapter.notifyDataSetChanged();
	}

	public static TaskListFragment newInstance(TextView subtitle) {
		final TaskListFragment fragment = new TaskListFragment();
		fragment.titleView = subtitle;
		return fragment;
	}

	private TaskItem createTaskItem(String title, String url) {
		final TaskItem result = new TaskItem();
		result.setTitle(title);
		result.setDescription(url);
		result.setUrl(url);
		return result;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_list, container, false);
		activity = (BaseActActivity) getActivity();
		initListView();
		return rootView;
	}
}

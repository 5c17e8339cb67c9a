/*
 * Fragment that lists test entries through ItemAdapter. onCreateView inflates the layout and takes
 * the hosting BaseActActivity. initListView then builds the list, the adapter and the click
 * handler before it adds entries. The first entry is an ActionFeedItem for AppConfig.authByHdUrl,
 * whose click registers the device. The other nine are plain TaskItems for AppConfig.normalUrl.
 * ItemClickListener reads the package-private fields when a row is tapped.
 */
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

public class ItemListFragment extends Fragment {
	private View rootView;

	private ListView listView;

	ItemAdapter<TaskItem> adapter;

	List<TaskItem> items;
	TextView titleView;
	BaseActActivity activity;

	private void initListView() {
		items = new ArrayList<TaskItem>();

		listView = (ListView) rootView.findViewById(R.id.list_view);
		adapter = new ItemAdapter<TaskItem>(activity, R.layout.item_view, items);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ItemClickListener(this));

		addTestItems();
	}

	void addTestItems() {
		TaskItem item = createActionItem("测试认证", "测试地址：" + AppConfig.authByHdUrl,
				AppConfig.authByHdUrl);
		items.add(item);
		item = createPlainItem("测试登陆", "测试说明", AppConfig.normalUrl);
		items.add(item);

		// Eight more copies of the plain entry, which gives ten rows in total.
		for (int i = 0; i < 8; i++) {
			item = createPlainItem("测试登陆", "测试说明", AppConfig.normalUrl);
			items.add(item);
		}

		adapter.notifyDataSetChanged();
	}

	public static ItemListFragment newInstance(TextView subtitle) {
		final ItemListFragment fragment = new ItemListFragment();
		fragment.titleView = subtitle;
		return fragment;
	}

	private TaskItem createActionItem(String title, String description,
			String url) {
		final TaskItem result = new ActionFeedItem(this);
		result.setTitle(title);
		result.setDescription(description);
		result.setUrl(url);
		return result;
	}

	TaskItem createPlainItem(String title, String description,
			String url) {
		final TaskItem result = new TaskItem();
		result.setTitle(title);
		result.setDescription(description);
		result.setUrl(url);
		return result;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_list, container, false);
		// The cast requires the host to be a BaseActActivity, and any other host throws
		// ClassCastException. It must run before initListView, which builds the adapter from it.
		activity = (BaseActActivity) getActivity();
		initListView();
		return rootView;
	}
}

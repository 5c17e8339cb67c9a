/*
 * Fragment that shows a fixed list of ten task entries, each with an icon name, title and
 * description. onCreateView inflates the layout and keeps the activity as context. initIconList
 * then creates the backing list, attaches an AnswerListAdapter to the list view and fills it
 * through addIconItems. newInstance stores the subtitle view shared by the test screen.
 */
package com.norvovex.pf.test;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.adapter.AnswerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class IconListFragment extends Fragment {
	private View rootView;

	private Context context;

	private ListView listView;

	private AnswerListAdapter<TaskItem> adapter;

	/**
	 * The adapter holds this same list, so entries added later appear once notifyDataSetChanged is
	 * called.
	 */
	private List<TaskItem> items;

	private TextView titleView;

	private void initIconList() {
		// The list must exist before the adapter is built, because the adapter is handed this
		// exact list.
		items = new ArrayList<TaskItem>();

		listView = (ListView) rootView.findViewById(R.id.list_view);
		adapter = new AnswerListAdapter<TaskItem>(context, R.layout.item_view,
				items);
		listView.setAdapter(adapter);

		addIconItems();
	}

	private void addIconItems() {
		TaskItem item = createItem("icon_wall_invite", "新手任务",
				"完成新手任务，将来10Q");
		items.add(item);

		item = createItem("icon_wall_19", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_18", "赚积分任务三取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_17", "赚积分任务一取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_16", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_15", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_14", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_13", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_12", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		item = createItem("icon_wall_11", "赚积分任务十九取",
				"按要求体验应用积分，每天20个");
		items.add(item);

		// One refresh after all ten additions, instead of one per item.
		adapter.notifyDataSetChanged();
	}

	public static IconListFragment newInstance(TextView subtitle) {
		final IconListFragment fragment = new IconListFragment();
		fragment.titleView = subtitle;
		return fragment;
	}

	private TaskItem createItem(String iconName, String title,
			String description) {
		final TaskItem result = new TaskItem();
		result.setIconName(iconName);
		result.setTitle(title);
		result.setDescription(description);
		return result;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_list, container, false);
		// getActivity is valid here because onCreateView runs only while the fragment is attached.
		// initIconList needs context for the adapter and rootView for the list view, so both are
		// set first.
		context = getActivity();
		initIconList();
		return rootView;
	}
}

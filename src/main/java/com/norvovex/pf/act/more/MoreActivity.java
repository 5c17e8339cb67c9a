/*
 * Shows the options menu. Each row carries a callback that MoreItemClickListener runs on a tap.
 * loadMenu rebuilds all seven rows from scratch and picks Sign In or Sign Out for the first row by
 * the cached registration state. The other rows open screens or run the update, sign-out and exit
 * flows. initViews builds the menu once, and onResume builds it again.
 */
package com.norvovex.pf.act.more;

import android.os.Bundle;
import android.widget.ListView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.login.LoginActivity;
import com.norvovex.pf.adapter.MoreListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.model.ListItem;
import com.norvovex.pf.util.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActActivity {

	private ListView listView;

	List<ListItem> items;
	private MoreListAdapter<ListItem> adapter;

	/**
	 * Set in onCreate before initViews, because the adapter and the row callbacks use it as their
	 * context.
	 */
	MoreActivity self;

	/**
	 * Always attaches an OpenActivityCallback. For rows given a null target, that callback is
	 * replaced right after with the row's own callback.
	 */
	private ListItem buildItem(int icon, String title, int count,
			Class<?> target) {
		ListItem item = new ListItem();
		item.setIconRes(icon);
		item.setTitle(title);
		item.setCount(count);
		item.setCallback(new OpenActivityCallback(this, target));
		return item;
	}

	private void loadMenu() {
		// Cleared first so that calls from both initViews and onResume never duplicate rows.
		items.clear();

		if (MyApplication.getDataCache().isReg()) {
			ListItem signout = buildItem(R.drawable.more_signout, "Sing Out",
					0, null);
			signout.setCallback(new SignOutCallback(this));
			items.add(signout);
		} else {
			items.add(buildItem(R.drawable.more_signin, "Sign In", 0,
					LoginActivity.class));
		}
		items.add(buildItem(R.drawable.more_banner, "Featured APP", 0,
				AdActivity.class));
		items.add(buildItem(R.drawable.more_help, "Common help", 0,
				HelpActivity.class));
		items.add(buildItem(R.drawable.more_answer, "Questions", 0,
				AnswerListActivity.class));

		ListItem upgrade = buildItem(R.drawable.more_updateteam,
				"Software upgrade", 0, null);
		upgrade.setCallback(new UpdateCheckCallback(this));
		items.add(upgrade);

		items.add(buildItem(R.drawable.more_aboutus, "About us", 0,
				AboutUsActivity.class));

		ListItem exit = buildItem(R.drawable.more_exit, "Exit", 0, null);
		exit.setCallback(new ExitCallback(this));
		items.add(exit);

		adapter.notifyDataSetChanged();
		// Runs after the adapter is notified, so it works with the rebuilt rows.
		ListViewUtils.setListViewHeight(listView);
	}

	protected void initViews() {
		items = new ArrayList<ListItem>();

		this.listView = (ListView) this.findViewById(R.id.list_view);
		adapter = new MoreListAdapter<ListItem>(this.self,
				R.layout.item_action_list, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MoreItemClickListener(this));

		loadMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_more_index);
		// Must come before initViews, because the adapter is built with self, which is null until
		// this line runs.
		self = this;
		this.showTitle("Other options");
		this.initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A sign in or out from one of its rows changes the first row, so the menu is rebuilt on
		// return.
		loadMenu();
	}
}

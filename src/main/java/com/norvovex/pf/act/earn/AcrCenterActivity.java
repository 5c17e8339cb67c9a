/*
 * Builds the promotion menu: a list of three ActionItem rows, each carrying a JsonCallback that
 * AcrCenterItemClickListener runs on tap to open the check-in, daily-rewards or upgrade screen.
 * onCreate must set the layout and context before initViews, which finds the list view and gives
 * context to the adapter.
 */
package com.norvovex.pf.act.earn;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.norvovex.pf.R;
import com.norvovex.pf.adapter.AnswerListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class AcrCenterActivity extends BaseActActivity {

	private ListView listView;
	/**
	 * Package-visible so the click listener can look up the tapped row by its list position; row
	 * order is the order loadItems adds them.
	 */
	List<ActionItem> items;
	private AnswerListAdapter<ActionItem> adapter;
	Context context;
	private ActionItem createItem(String n, String t, String u) {
		ActionItem item = new ActionItem();
		item.setName(n);
		item.setTitle(t);
		item.setUrl(u);
		return item;
	}

	private void initViews()  {
		items = new ArrayList<ActionItem>();

		listView = (ListView) findViewById(R.id.listview);
		adapter = new AnswerListAdapter<ActionItem>(context, R.layout.item_small, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AcrCenterItemClickListener(this));

		loadItems();
	}

	private void loadItems() {
		ActionItem checkIn = createItem("icon_daily_checkin", "Daily Check in", null);
		checkIn.setCallback(new OpenDailyRegCallback(this));
		items.add(checkIn);
		ActionItem dailyRewards = createItem("icon_daily_rewards", "Daily Rewards", null);
		dailyRewards.setCallback(new OpenDailyActCallback(this));
		items.add(dailyRewards);
		ActionItem upgradeRewards = createItem("icon_uppgrade", "Upgrade Rewards", null);
		upgradeRewards.setCallback(new OpenUpgradeCallback(this));
		items.add(upgradeRewards);

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_acr_center);
		// Must be set before initViews, which passes it to the adapter; the Open* callbacks also
		// build their intents from it.
		context = this;

		setTitleText("Promotion");

		initViews();
	}
}

/*
 * Shows the daily-rewards screen: a title, a percentage progress bar and a list of task rows.
 * initViews fills the title with placeholder values and calls loadData, whose
 * DailyActTaskStatusCallback parses the reply, rewrites the title and calls updateProgress.
 * Pending rows get a callback that DailyActItemClickListener runs to open the check-in, share or
 * task screen; finished rows get a red DONE hint and no callback.
 */
package com.norvovex.pf.act.earn;

import android.os.Bundle;
import android.text.Html;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.adapter.SimpleItemAdapter;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DailyActActivity extends BaseActActivity {

	private ListView listView;
	List<ActionItem> items;
	private SimpleItemAdapter<ActionItem> adapter;
	private ProgressBar progressBar;
	private TextView progressText;
	/**
	 * Package-visible so DailyActTaskStatusCallback can reformat the title; titleTemplate keeps
	 * the layout's original text with its MessageFormat placeholders, because the view's own text
	 * is overwritten.
	 */
	TextView titleView;
	String titleTemplate;
	private ActionItem createItem(String n, CharSequence t, String u) {
		ActionItem item = new ActionItem();
		item.setName(n);
		item.setTitle(t);
		item.setUrl(u);

		return item;
	}
	
	/**
	 * Sets the progress bar and adds rows from the parsed counts. The percentage is done tasks
	 * over totalTask times 100, truncated: with a total of 4 and 1 + 1 + 0 done, 2 / 4 * 100 gives
	 * 50.
	 */
	final void updateProgress(int totalTask, int signInTask, int referTask, int downTask, 
			int signInDone, int referDone, int downDone) {
		Double percent = (signInDone + referDone + downDone) * 1.0d / (totalTask * 1.0d) * 100;
		progressBar.setProgress(percent.intValue());
		progressText.setText(MessageFormat.format(progressText.getText().toString(), percent.intValue()));
		
		ActionItem item = createItem("icon_wall_1", "Check in", null);
		if (signInDone == 0) {
			item.setCallback(new DailyActCheckInCallback(this));
		}else {
			item.setHint(Html.fromHtml("<font color='red'>DONE</font>"));
		}
		// The check-in row is built either way but is listed only when check-in is one of today's
		// tasks.
		if (signInTask > 0) {
			items.add(item);
		}
		
		item = createItem("icon_wall_2", "Invite a friend", null);
		if (referDone == 0) {
			item.setCallback(new DailyActShareCallback(this));
		}else {
			item.setHint(Html.fromHtml(" <font color='red'>DONE</font>"));
		}
		if (referTask > 0) {
			items.add(item);
		}
		
		// One row per download task, numbered from 1; row i is done once downDone reaches i, so
		// with downTask 3 and downDone 1 only row 1 shows DONE.
		for (int i = 1; i <= downTask; i++) {
			item = createItem("icon_wall_" + (i+2), "Download and install at " + i, null);
			if (downDone < i) {
				item.setCallback(new DailyActDoTaskCallback(this));
			}else {
				item.setHint(Html.fromHtml(" <font color='red'>DONE</font>"));
			}
			items.add(item);
		}
		
		adapter.notifyDataSetChanged();
	}

	private void initViews()  {
		items = new ArrayList<ActionItem>();

		listView = (ListView) findViewById(R.id.listview);
		
		progressBar = (ProgressBar) findViewById(R.id.progress);
		progressText = (TextView) findViewById(R.id.progress_text);
		titleView = (TextView) findViewById(R.id.title);
		titleTemplate = titleView.getText().toString();
		titleView.setText(MessageFormat.format(titleTemplate, "4",  "1.0"));

		adapter = new SimpleItemAdapter<ActionItem>(this, R.layout.item_small, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DailyActItemClickListener(this));

		loadData();		
	}

	private void loadData() {
		showProgressDialog();

		final DailyActActivity self = this;
		JsonCallback callback = new DailyActTaskStatusCallback(self);

		WalletPresenter presenter = new WalletPresenter(this);
		presenter.loadWithdrawList(callback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_act);

		setTitleText("Daily Rewards");

		initViews();
	}
}

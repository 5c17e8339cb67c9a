/*
 * Shows the upgrade-rewards screen: a title, a percentage progress bar and four milestone rows.
 * initViews fills the title with a placeholder and calls loadData, which passes a
 * ChildStatsCallback to WalletPresenter. updateItems turns an invite count, a download count and a
 * timed flag into the progress value and the rows; pending rows get a redirect callback and done
 * rows a red DONE hint.
 */
package com.norvovex.pf.act.earn;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.adapter.SimpleItemAdapter;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class UpgradePrecentActivity extends BaseActActivity {

	private ListView listView;
	List<ActionItem> items;
	Context context;
	private SimpleItemAdapter<ActionItem> adapter;
	private ProgressBar progressBar;
	private TextView progressText;
	private TextView titleView;
	private String titleTemplate;

	/**
	 * Adds the DONE hint only when done is true; any callback is set by the caller.
	 */
	private ActionItem createItem(String n, String t, boolean done) {
		Spanned hint = Html.fromHtml("<font color='red'>DONE</font>");				
		ActionItem item = new ActionItem();
		item.setName(n);
		item.setTitle(t);
		if (done) {
			item.setHint(hint);
		}
		return item;
	}

	/**
	 * Counts four milestones, each worth 25 percent: sign-up, at least one invite, at least one
	 * download and the timed flag. A registered user with one invite shows 2 * 25 = 50.
	 */
	void updateItems(int regCount, int redCount, boolean timed) {
		int progress = 0;
		if (MyApplication.getDataCache().isReg()) {
			progress++;
		}
		if (regCount > 0) {
			progress++;
		}
		if (redCount > 0) {
			progress++;
		}
		if (timed) {
			progress++;
		}
		progressBar.setProgress(progress * 25);
		progressText.setText(MessageFormat.format(progressText.getText().toString(), progress * 25));
		
		Spanned hint = Html.fromHtml("<font color='red'>DONE</font>");		
		
		// Sign-up status comes from the app's data cache, not from the parameters.
		ActionItem item = createItem("icon_wall_1", "Sign Up", false);
		if (MyApplication.getDataCache().isReg()) {
			item.setHint(hint);
		}else {
			item.setCallback(new RegisterRedirectCallback(this));
		}		
		items.add(item);
		
		// This row gets no callback, whether or not it is done.
		item = createItem("icon_wall_2", "5 Days after sign up", timed);	
		items.add(item);

		item = createItem("icon_wall_3", "Invite a friend", regCount > 0);
		// A zero or negative count leaves the row pending with a redirect callback.
		if (regCount <= 0) {
			item.setCallback(new ShareTxtRedirectCallback(this));
		}
		items.add(item);
		
		item = createItem("icon_wall_4", "Download and install an app", redCount > 0);
		if (redCount <= 0) {
			item.setCallback(new DoTaskRedirectCallback(this));
		}
		items.add(item);

		adapter.notifyDataSetChanged();
	}

	private void initViews()  {
		items = new ArrayList<ActionItem>();

		listView = (ListView) findViewById(R.id.listview);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		progressText = (TextView) findViewById(R.id.progress_text);
		titleView = (TextView) findViewById(R.id.upgrade_title);
		
		titleTemplate = titleView.getText().toString();		
		titleView.setText(MessageFormat.format(titleTemplate, "0.50"));
		
		adapter = new SimpleItemAdapter<ActionItem>(this, R.layout.item_small, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new UpgradeItemClickListener(this));

		loadData();
	}

	private void loadData() {
		showProgressDialog();

		JsonCallback callback = new ChildStatsCallback(this);
		WalletPresenter presenter = new WalletPresenter(this);
		presenter.loadRechargeList(callback);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_upgrade_precent);
		setTitleText("Upgrade Rewards");

		initViews();
	}
}

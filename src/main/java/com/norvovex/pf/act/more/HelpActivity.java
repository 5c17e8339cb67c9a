/*
 * Shows help articles as a list. initViews builds the adapter over items and calls loadHelp, which
 * asks NoticeReadPresenter for notice details. HelpLoadCallback passes the response to loadItems,
 * which adds one ActionItem per entry and refreshes the adapter. Row clicks go through
 * HelpItemClickListener, which runs a row's callback only when the row has one.
 */
package com.norvovex.pf.act.more;

import android.os.Bundle;
import android.widget.ListView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.NoticeReadPresenter;
import com.norvovex.pf.adapter.HelpListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends BaseActActivity {

	private ListView listView;

	List<ActionItem> items;
	private HelpListAdapter<ActionItem> adapter;

	private String params;

	/**
	 * Stores the subject in the title and the article body in the url field; it sets no callback.
	 */
	private ActionItem buildItem(String title, String desc, String content) {
		ActionItem item = new ActionItem();
		item.setName(title);
		item.setTitle(desc);
		item.setUrl(content);
		return item;
	}

	private void initViews() {
		items = new ArrayList<ActionItem>();
		listView = (ListView) findViewById(R.id.list_view);

		adapter = new HelpListAdapter<ActionItem>(this,
				R.layout.item_help_details, items);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HelpItemClickListener(this));
		loadHelp();

	}

	private void loadHelp() {
		new NoticeReadPresenter(this).loadNoticeDetails(
				new HelpLoadCallback(this), params, "5");
	}

	protected void loadItems(JSONObject obj) {
		try {
			JSONArray result = obj.getJSONArray("result");
			final int size = result.length();
			for (int i = 0; i < size; i++) {
				JSONObject o = result.getJSONObject(i);

				// Both subject and content are required. A missing one throws, keeps the earlier
				// rows and shows the parse error alert.
				final String subject = o.getString("subject");
				final String content = o.getString("content");

				items.add(buildItem("", subject, content));
			}
		} catch (JSONException e) {
			DialogHelper.showErrorAlert(this, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
		}
		// Notified even after a failure, so partial results appear.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_more_help_details);
		showTitle("Help");
		initViews();
	}
}

/*
 * Shows the recharge history as a pull-to-refresh list that grows page by page. loadRecords asks
 * OrderPresenter for records after lastId, and RechargeRecordLoadCallback passes the reply to
 * handleRecordResponse. That method appends rows, advances lastId and sets hasMore.
 * RechargeRecordRefreshListener loads the next page on each pull until an empty page arrives. The
 * close button stores a tab number on MainActivity and finishes this screen.
 */
package com.norvovex.pf.act.account;

import android.content.Context;
import android.os.Bundle;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.OrderPresenter;
import com.norvovex.pf.adapter.RecordListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.model.LinkItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.ListViewUtils;
import com.norvovex.pf.util.MoneyUtils;
import com.norvovex.pf.util.ResultCode;
import com.norvovex.pf.widget.refresh.OnRefreshListener;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordActivity extends BaseActActivity {
    /**
     * Set in onCreate before initRecordViews, because the adapter is built with it.
     */
    private Context context;
    PullToRefreshListView listView;
    List<LinkItem> items;
    private RecordListAdapter<LinkItem> adapter;
    private OnRefreshListener refreshListener;

    /**
     * Null for the first request, then the id of the last record added, so the next page starts
     * after it.
     */
    private String lastId;
    boolean hasMore = true;

    /**
     * Maps a record onto LinkItem slots: the signed amount goes in link, the date and status in
     * tag, the mobile number in imageUrl and the type label in summary.
     */
    private LinkItem createRecordItem(String type, String mobile, String date, String money) {
        LinkItem item = new LinkItem();
        item.setLink("-Rs. " + money);
        item.setTag(date);
        item.setImageUrl(mobile);
        item.setSummary(type);
        return item;
    }

    private void initRecordViews() {
        items = new ArrayList<LinkItem>();
        listView = (PullToRefreshListView) findViewById(R.id.list);
        adapter = new RecordListAdapter<LinkItem>(context, items);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(new RechargeRecordItemClickListener(this));
        // The first page is requested here, before onCreate attaches the refresh listener.
        loadRecords();
        findViewById(R.id.btn_close).setOnClickListener(new RechargeRecordCloseListener(this));
    }

    final void loadRecords() {
        new OrderPresenter(this).loadOrderDetail(new RechargeRecordLoadCallback(this), lastId, "5");
    }

    /**
     * Pages append to items, and an empty page clears hasMore. A JSON error stops at that entry,
     * keeps the earlier ones, shows an alert and still finishes the refresh.
     */
    protected void handleRecordResponse(JSONObject response) {
        try {
            JSONArray resultArray = response.getJSONArray("result");
            hasMore = resultArray.length() != 0;
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject json = resultArray.getJSONObject(i);

                String type = json.getString("orderType");
                OrderType orderType = OrderType.fromCode(type);
                if (orderType != null) {
                    type = orderType.getLabel();
                }
                long time = json.getLong("insertTime");
                String money = json.getJSONObject("amount").getString("amount");
                String mobile = json.getString("mobile");
                String status = json.getString("transStatus");
                // Only a non-success status is appended to the date. For example, "FAILED" gives
                // the date followed by "(FAILED)", while "success" in any letter case adds
                // nothing.
                String msg = "SUCCESS".equalsIgnoreCase(status) ? "" : "(" + status + ")";
                LinkItem item = createRecordItem(type, mobile, DateUtil.formatDate(time) + msg, MoneyUtils.formatAmount(money));
                items.add(item);
                // Updated after the row is added, so a record that fails to parse never becomes
                // the cursor.
                lastId = json.optString("id");
            }
        } catch (JSONException e) {
            DialogHelper.showErrorAlert(this, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
        }
        listView.onRefreshComplete();
        ListViewUtils.setListViewHeight(listView.getRefreshableView());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_activity);
        context = this;
        // The listener is created here but attached only after initRecordViews, because listView
        // is assigned there and is null before then.
        refreshListener = new RechargeRecordRefreshListener(this);
        showTitle("Recharge History");
        initRecordViews();
        listView.setOnRefreshListener(refreshListener);
    }
}

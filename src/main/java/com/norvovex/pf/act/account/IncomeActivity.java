/*
 * Shows the wallet's income history as a pull-to-refresh list that grows page by page. loadIncomes
 * asks WalletPresenter for entries, passing lastId and "5". IncomeLoadCallback hands the reply to
 * handleIncomeResponse, which appends rows, moves lastId to the last entry and sets hasMore.
 * IncomeRefreshListener loads the next page on each pull until a page comes back empty.
 */
package com.norvovex.pf.act.account;

import android.content.Context;
import android.os.Bundle;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.adapter.AnswerListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.MoneyUtils;
import com.norvovex.pf.util.ResultCode;
import com.norvovex.pf.widget.refresh.OnRefreshListener;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IncomeActivity extends BaseActActivity {
    /**
     * Set in onCreate before initIncomeViews, because the adapter and IncomeTaskClickListener use
     * it.
     */
    Context context;
    PullToRefreshListView listView;
    List<ActionItem> items;
    private AnswerListAdapter<ActionItem> adapter;
    private OnRefreshListener refreshListener;
    /**
     * Paging cursor. It is null on the first request, then holds the id of the last entry parsed,
     * so each request continues after the rows already shown.
     */
    private String lastId;
    /**
     * Starts true so the first pull can load. An empty page sets it false, and later pulls then
     * only close the spinner.
     */
    boolean hasMore = true;

    /**
     * Maps an entry onto ActionItem's generic slots: the title holds the type label, url holds the
     * date and hint holds the amount.
     */
    private ActionItem createItem(String type, String date, String money) {
        ActionItem item = new ActionItem();
        item.setTitle(type);
        item.setUrl(date);
        item.setHint(money);
        return item;
    }

    /**
     * Appends one row per entry in result. A known orderType code is replaced by its label, so
     * "DAILY_SIGN_IN" shows "Daily Checkin"; an unknown code keeps its raw text. A JSON error
     * stops at the failing entry, keeps the rows already added and shows a parse error alert. The
     * spinner is closed and the list redrawn either way.
     */
    void handleIncomeResponse(final JSONObject response) {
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
                // optString gives "" when id is absent, and that becomes the next cursor.
                lastId = json.optString("id");
                ActionItem item = createItem(type, DateUtil.formatDate(time), "Rs. " + MoneyUtils.formatAmount(money));
                items.add(item);
            }
        } catch (JSONException e) {
            DialogHelper.showErrorAlert(this, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
        }
        listView.onRefreshComplete();
        adapter.notifyDataSetChanged();
    }

    private void initIncomeViews() {
        items = new ArrayList<ActionItem>();
        listView = (PullToRefreshListView) findViewById(R.id.list);
        adapter = new AnswerListAdapter<ActionItem>(context, R.layout.action_list, items);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(new IncomeItemClickListener(this));
        refreshListener = new IncomeRefreshListener(this);
        listView.setOnRefreshListener(refreshListener);
        // The first page loads as soon as the list and its listeners exist.
        loadIncomes();
        findViewById(R.id.btn_close).setOnClickListener(new IncomeTaskClickListener(this));
    }

    final void loadIncomes() {
        new WalletPresenter(this).loadIncomeList(new IncomeLoadCallback(this), lastId, "5");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_activity);
        context = this;
        showTitle("Income History");
        initIncomeViews();
    }
}

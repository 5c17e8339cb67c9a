/*
 * Lists messages in a pull-to-refresh list that grows page by page. loadMessages asks
 * NoticeListPresenter for entries after lastId, and MessageLoadCallback passes the reply to
 * handleMessageResponse. That method appends rows and advances lastId, and MessageRefreshListener
 * loads the next page on each pull until an empty page clears hasMore. Tapping a row opens its
 * detail through MessageItemClickListener and MessageDetailCallback.
 */
package com.norvovex.pf.act.account;

import android.os.Bundle;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.NoticeListPresenter;
import com.norvovex.pf.adapter.AnswerListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.ResultCode;
import com.norvovex.pf.widget.refresh.OnRefreshListener;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseActActivity {
    PullToRefreshListView listView;
    List<ActionItem> items;
    private AnswerListAdapter<ActionItem> adapter;
    private OnRefreshListener refreshListener;
    /**
     * Cursor for the next page: null at first, then the id of the last message parsed.
     */
    private String lastId;
    /**
     * Set false by an empty page. Later pulls then only close the spinner.
     */
    boolean hasMore = true;

    /**
     * The label fills the name slot, which handleMessageResponse always leaves empty. The content
     * becomes the title and the date goes in url.
     */
    private ActionItem createMessageItem(String label, String content, String date) {
        ActionItem item = new ActionItem();
        item.setName(label);
        item.setTitle(content);
        item.setUrl(date);
        return item;
    }

    /**
     * Each entry needs a subject and an id; if either is missing, the JSON error stops parsing
     * there, keeps the earlier rows and shows a parse error alert. A missing effectiveDate reads
     * as 0 and is still formatted. The spinner closes and the list redraws in every case.
     */
    void handleMessageResponse(final JSONObject response) {
        try {
            JSONArray resultArray = response.getJSONArray("result");
            hasMore = resultArray.length() != 0;
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject json = resultArray.getJSONObject(i);
                String summary = json.getString("subject");
                lastId = json.getString("id");
                long time = json.optLong("effectiveDate");
                ActionItem item = createMessageItem("", summary, DateUtil.formatDateTime(time));
                // The id is kept on the row as its code, so a tap can send it to
                // MessageDetailCallback.
                item.setCode(lastId);
                item.setCallback(new MessageDetailCallback(this));
                items.add(item);
            }
        } catch (JSONException e) {
            DialogHelper.showErrorAlert(this, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
        }
        listView.onRefreshComplete();
        adapter.notifyDataSetChanged();
    }

    private void initMessageViews() {
        items = new ArrayList<ActionItem>();
        listView = (PullToRefreshListView) findViewById(R.id.list);
        adapter = new AnswerListAdapter<ActionItem>(this, R.layout.message_row, items);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(new MessageItemClickListener(this));
        refreshListener = new MessageRefreshListener(this);
        listView.setOnRefreshListener(refreshListener);
        loadMessages();
    }

    final void loadMessages() {
        new NoticeListPresenter(this).loadNoticeList(new MessageLoadCallback(this), lastId, "5");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
        showTitle("Message");
        initMessageViews();
    }
}

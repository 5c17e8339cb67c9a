package com.norvovex.pf.act.account;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a tap on a message row into a call to that row's callback. Position is reduced by one to
 * skip the pull list's header row. The row's code, which holds the message id, is wrapped as
 * {"id": code} because MessageDetailCallback reads the id from that key. Rows without a callback
 * do nothing.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageListActivity activity;

    MessageItemClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActionItem item = activity.items.get(position - 1);
        JsonCallback callback = item.getCallback();
        if (callback != null) {
            try {
                JSONObject response = new JSONObject();
                response.put("id", item.getCode());
                callback.onSuccess(response);
            } catch (JSONException e) {
            }
        }
    }
}

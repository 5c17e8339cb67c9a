/*
 * Forwards a successful message list reply to MessageListActivity.handleMessageResponse, which
 * does the parsing and paging.
 */
package com.norvovex.pf.act.account;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class MessageLoadCallback extends JsonCallback {
    final MessageListActivity activity;

    MessageLoadCallback(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        activity.handleMessageResponse(response);
    }
}

package com.norvovex.pf.act.account;

import android.content.Intent;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.WebViewActivity;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a message in WebViewActivity, passing the detail URL as the INTENT_COMMON_PARAMS extra.
 * The URL is messageDetailUrl plus the payload's id as messageId and the member ID; for example,
 * id "42" adds "?messageId=42&memberId=" and then the member ID. A payload without an id starts
 * nothing.
 */
class MessageDetailCallback extends JsonCallback {
    final MessageListActivity activity;

    MessageDetailCallback(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("INTENT_COMMON_PARAMS", AppConfig.messageDetailUrl
                    + "?messageId=" + response.getString("id")
                    + "&memberId=" + AppUtils.getMemberId());
            activity.startActivity(intent);
        } catch (JSONException e) {
        }
    }
}

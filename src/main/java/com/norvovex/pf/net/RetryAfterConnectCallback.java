/*
 * Ignores the auto-login reply and resends the ApiRequest through its package-private retry, which
 * rebuilds the common headers first.
 */
package com.norvovex.pf.net;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

/**
 * 账户（连接重试）
 *
 */
class RetryAfterConnectCallback extends JsonCallback {
    final ApiRequest request;

    RetryAfterConnectCallback(ApiRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(JSONObject obj) {
        request.retry();
    }
}

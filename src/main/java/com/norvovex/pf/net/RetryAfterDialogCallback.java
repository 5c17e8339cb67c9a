/*
 * After auto-login that follows a retryable or auth error, ignores the reply and resends the
 * ApiRequest through retry.
 */
package com.norvovex.pf.net;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

/**
 * 错误（需要重试的项）
 *
 */
class RetryAfterDialogCallback extends JsonCallback {
    final ApiRequest request;

    RetryAfterDialogCallback(ApiRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(JSONObject obj) {

        request.retry();
    }
}

/*
 * First step for the email-code reply: casts the raw result to JSONObject and hands it to
 * handleResponse, with EmailCodeResultCallback as the success step. A null result passes the cast
 * and gets the network-error branch.
 */
package com.norvovex.pf.startup;

import com.norvovex.pf.net.JsonCallback;

import org.json.JSONObject;

/**
 * Callback for verifying the email code
 */
class EmailCodeCallback implements JsonCallback {
    final AccountManager outer;
    final ResponseCallback callback;
    EmailCodeCallback(AccountManager outer, ResponseCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object result) {
        onJsonResult((JSONObject) result);

    }

    @Override
    public void onJsonResult(JSONObject jsonResult) {
        outer.handleResponse(jsonResult, new EmailCodeResultCallback(this));

    }
}

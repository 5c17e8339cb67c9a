/*
 * First step for the password-login reply: keeps the credentials and caller callback, casts the
 * raw result and hands it to handleResponse. PasswordLoginSuccessCallback is the success step,
 * which needs the stored credentials.
 */
package com.norvovex.pf.startup;

import com.norvovex.pf.net.JsonCallback;

import org.json.JSONObject;

class PasswordLoginCallback implements JsonCallback {
    final AccountManager outer;
    final String username;
    /**
     * The plain password as passed to login; on automatic login this is the already decrypted
     * value.
     */
    final String password;
    final ResponseCallback callback;

    PasswordLoginCallback(AccountManager outer, String username, String password, ResponseCallback callback) {
        this.outer = outer;
        this.username = username;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object result) {
        onJsonResult((JSONObject) result);

    }

    @Override
    public void onJsonResult(JSONObject jsonResult) {
        outer.handleResponse(jsonResult, new PasswordLoginSuccessCallback(this));
    }
}

/*
 * Success step for the email code: passes the reply to the caller's callback, saving nothing.
 */
package com.norvovex.pf.startup;

import org.json.JSONObject;

class EmailCodeResultCallback extends JsonCallback {
    final EmailCodeCallback outer;
    EmailCodeResultCallback(EmailCodeCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        outer.callback.onSuccess(jsonObject);

    }
}

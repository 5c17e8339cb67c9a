/*
 * Success step after device registration: saves the session with isReg false, then calls the
 * caller's callback.
 */
package com.norvovex.pf.startup;

import org.json.JSONObject;

class AutoLoginCallback extends JsonCallback {
    final LoginCallback outer;
    AutoLoginCallback(LoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        outer.outer.saveLoginSession(jsonObject, false);
        outer.callback.onSuccess(jsonObject);
    }
}

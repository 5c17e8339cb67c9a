package com.norvovex.pf.net;

import org.json.JSONObject;

/**
 * ApiRequest's onResult just forwards to onJsonResult, so both receive the same object.
 */
public interface JsonCallback extends ResultCallback<JSONObject> {
    void onJsonResult(JSONObject json);

    /** The reply as sent to onResult; it goes on to onJsonResult. */
    default void onResponse(Object response) {
        onJsonResult((JSONObject) response);
    }

    @Override
    default void onResult(JSONObject json) {
        onResponse(json);
    }
}

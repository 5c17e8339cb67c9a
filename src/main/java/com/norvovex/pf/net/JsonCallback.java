package com.norvovex.pf.net;

import org.json.JSONObject;

/**
 * ApiRequest's onResult just forwards to onJsonResult, so both receive the same object.
 */
public interface JsonCallback extends ResultCallback<JSONObject> {
    void onJsonResult(JSONObject json);
}

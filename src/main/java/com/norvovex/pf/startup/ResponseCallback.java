/*
 * Hooks for handleResponse: onSuccess for status-200 replies, plus flags choosing which cases run.
 */
package com.norvovex.pf.startup;

import org.json.JSONObject;

public interface ResponseCallback {

    void onSuccess(JSONObject jsonObject);

    boolean shouldHandleSuccess();

    boolean shouldShowNetworkError();

    boolean shouldShowServerError();
}

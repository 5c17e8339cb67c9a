/*
 * Base reply handler that routes any of three entry points to the subclass's override. It also
 * turns on success handling and both kinds of error display.
 */
package com.norvovex.pf.startup;

import org.json.JSONObject;

/**
 * A ResponseCallback whose subclasses override one of onSuccess, onResponse or onResult; a call
 * to any of the three runs that override. The dispatcher's success path always runs.
 */
public abstract class JsonCallback implements ResponseCallback {

    /** Set while passing a call on, so a subclass that overrides none of the three ends here. */
    private boolean passing;

    @Override
    public void onSuccess(JSONObject json) {
        passOn(json);
    }

    public void onResponse(JSONObject json) {
        passOn(json);
    }

    public void onResult(JSONObject json) {
        passOn(json);
    }

    private void passOn(JSONObject json) {
        if (passing) {
            return;
        }
        passing = true;
        // Example: with only onResponse overridden, a dispatcher call to onSuccess comes here.
        // onSuccess and onResult re-enter and return at once, and onResponse runs once. Overriding
        // two of the three would run both.
        try {
            onSuccess(json);
            onResponse(json);
            onResult(json);
        } finally {
            // Cleared even when an override throws, so the next reply is dispatched again.
            passing = false;
        }
    }

    @Override
    public boolean shouldHandleSuccess() {
        return true;
    }

    @Override
    public boolean shouldShowNetworkError() {
        return true;
    }

    @Override
    public boolean shouldShowServerError() {
        return true;
    }
}

/*
 * Passes a successful income list reply straight to IncomeActivity.handleIncomeResponse, where
 * parsing and paging happen.
 */
package com.norvovex.pf.act.account;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class IncomeLoadCallback extends JsonCallback {
    final IncomeActivity activity;

    IncomeLoadCallback(IncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        activity.handleIncomeResponse(response);
    }
}

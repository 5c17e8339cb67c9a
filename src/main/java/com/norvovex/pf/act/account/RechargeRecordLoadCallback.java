/*
 * Hands a successful recharge record reply to RechargeRecordActivity.handleRecordResponse, where
 * rows are parsed and paging advances.
 */
package com.norvovex.pf.act.account;

import com.norvovex.pf.startup.JsonCallback;

import org.json.JSONObject;

class RechargeRecordLoadCallback extends JsonCallback {
    final RechargeRecordActivity activity;

    RechargeRecordLoadCallback(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        activity.handleRecordResponse(response);
    }
}

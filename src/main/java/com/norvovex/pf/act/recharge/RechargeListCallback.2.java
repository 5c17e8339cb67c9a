package com.norvovex.pf.act.recharge;

import com.norvovex.pf.startup.JsonResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the owning fragment's operator list from the "result" array of a reply and then refreshes
 * its adapter.
 */
class RechargeListCallback extends JsonResponseHandler {
    final RechargeFragment owner;

    RechargeListCallback(RechargeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject json) {
        // Cleared first, so each reply replaces the list instead of adding to it.
        owner.operators.clear();
        try {
            JSONArray arry = json.getJSONArray("result");
            for (int i = 0; i < arry.length(); i++) {
                JSONObject op = arry.getJSONObject(i);
                owner.operators.add(owner.parseOperator(op));
            }
            owner.operatorAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}

package com.norvovex.pf.act.recharge;

import org.json.JSONObject;

import com.norvovex.pf.startup.JsonCallback;

/**
 * Success callback for the fragment's operator request. It clears operators in place, so the
 * adapter keeps the same list.
 */
class RechargeListCallback extends JsonCallback {
	final RechargeFragment owner;

	RechargeListCallback(RechargeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(JSONObject result) {
		owner.operators.clear();
	}
}

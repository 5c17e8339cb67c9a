/*
 * Refills the fragment's operator list from the recharge-types response: each object in result
 * becomes a map through the fragment's parseOperator, and the spinner adapter is notified
 * afterwards.
 */
package com.norvovex.pf.act.recharge;

import org.json.JSONArray;
import org.json.JSONObject;

import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ResultCode;

class RechargeListCallback extends JsonCallback {
	final RechargeFragment owner;

	RechargeListCallback(RechargeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(JSONObject json) {
		// Cleared first, so a parse failure leaves only the operators read before it, and an error
		// alert is shown.
		owner.operators.clear();
		try {
			JSONArray arry = json.getJSONArray("result");
			for (int i = 0; i < arry.length(); i++) {
				JSONObject op = arry.getJSONObject(i);
				owner.operators.add(owner.parseOperator(op));
			}
		} catch (Exception e) {
			DialogHelper.showErrorAlert(owner.getActivity(), AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
		}
		// Notifies after both success and failure, so the spinner matches the list.
		owner.operatorAdapter.notifyDataSetChanged();
	}
}

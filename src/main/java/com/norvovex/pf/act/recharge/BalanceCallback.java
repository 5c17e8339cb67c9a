/*
 * Fills the recharge screen's balance from the account query response: the amount at
 * result.balance.amount is stored in the activity's balance, then formatted into the balance
 * label.
 */
package com.norvovex.pf.act.recharge;

import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.MoneyUtils;

class BalanceCallback extends JsonCallback {
	final RechargeMainActivity activity;

	BalanceCallback(RechargeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject result) {
		try {
			JSONObject acc = result.getJSONObject("result");
			// The label's own text serves as the MessageFormat pattern, so its placeholder is
			// replaced in place. A JSON error leaves both balance and label untouched and is only
			// printed.
			String oldString = activity.balanceView.getText().toString();
			JSONObject balanceObj = acc.getJSONObject("balance");
			activity.balance = balanceObj.getDouble("amount");
			String newString = MessageFormat.format(oldString, MoneyUtils.formatAmount(activity.balance + ""));
			activity.balanceView.setText(newString);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}

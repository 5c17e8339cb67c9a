/*
 * Shows the account balance from a successful reply and caches it, so WalletPresenter.loadBalance
 * can show it at once next time.
 */
package com.norvovex.pf.act.account2;

import android.widget.TextView;

import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.MoneyUtils;
import com.norvovex.pf.util.SharedSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示并缓存账户余额
 */
class BalanceCallback extends JsonCallback {
	
	final WalletPresenter presenter;
	final TextView balanceView;
	
	BalanceCallback(WalletPresenter presenter, TextView balanceView) {
		this.presenter = presenter;
		this.balanceView = balanceView;
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		try {
			// Reads result.balance.amount; if any level is missing, the JSONException is caught
			// below and the view and cache stay as they were.
			double amount = jsonObject.getJSONObject("result").getJSONObject("balance").getDouble("amount");
			// The double becomes text before formatting, so 12.5 is passed on as "12.5".
			String balance = MoneyUtils.formatAmount(amount + "");
			balanceView.setText(balance);
			SharedSettings.putSetting("WALLET_BALANCE", balance);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}

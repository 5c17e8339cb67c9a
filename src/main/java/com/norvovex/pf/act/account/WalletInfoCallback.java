/*
 * Receives the wallet summary reply and writes it into the account tab's views, which
 * AccountFragment passes in at construction. The balance is also saved under WALLET_BALANCE, so
 * the next AccountFragment load can show it before its request returns.
 */
package com.norvovex.pf.act.account;

import android.widget.TextView;

import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.MoneyUtils;
import com.norvovex.pf.util.SharedSettings;

import org.json.JSONException;
import org.json.JSONObject;

class WalletInfoCallback extends JsonCallback {
    final AccountFragment fragment;
    final TextView balanceView;
    final TextView childCountView;
    final TextView todayIncomeView;
    final TextView todayLowerIncomeView;
    final TextView todayLowerCountView;

    WalletInfoCallback(AccountFragment fragment, TextView balanceView, TextView childCountView, TextView todayIncomeView, TextView todayLowerIncomeView, TextView todayLowerCountView) {
        this.fragment = fragment;
        this.balanceView = balanceView;
        this.childCountView = childCountView;
        this.todayIncomeView = todayIncomeView;
        this.todayLowerIncomeView = todayLowerIncomeView;
        this.todayLowerCountView = todayLowerCountView;
    }

    @Override
    public void onSuccess(JSONObject json) {
        try {
            JSONObject info = json.getJSONObject("result");
            String balance = MoneyUtils.formatAmount(info.getJSONObject("account").getJSONObject("balance")
                    .getString("amount"));
            // Saved before display, so the cached value always matches what is shown.
            SharedSettings.putSetting("WALLET_BALANCE", balance);
            balanceView.setText(balance);
            childCountView.setText(info.optString("childCount"));
            todayIncomeView.setText(MoneyUtils.formatAmount(info.getJSONObject("todayIncome").getString("AMOUNT")));
            todayLowerIncomeView.setText(MoneyUtils.formatAmount(info.getJSONObject("todayLowerIncome").optString("AMOUNT")));
            todayLowerCountView.setText(info.optString("tocayLowerCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

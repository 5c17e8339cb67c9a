/*
 * Loads the balance and the income, expense, withdrawal and recharge lists. Each loader builds a
 * Bundle and starts an async ApiRequest, passing a callback that returns the reply to this
 * presenter's inherited handleResponse with the caller's ResponseCallback. Only the income list
 * shows the progress dialog. The balance goes through queryAccount with a BalanceCallback, which
 * caches it under WALLET_BALANCE for the next loadBalance.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;
import android.widget.TextView;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.util.StringUtils;

/**
 * 查询帐户余额, 收支明细, 提现记录, 充值记录等
 */

public class WalletPresenter extends ResponseDispatcher {

	private static WalletPresenter instance = null;
	
	public WalletPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 显示账户余额
	 * @param balanceView
	 */
	public void loadBalance(TextView balanceView) {
		// A cached balance that is not blank is shown at once, so the view isn't empty while the
		// request runs. With no cache, the view keeps its current text.
		String cached = SharedSettings.getSetting("WALLET_BALANCE", null);
		if (StringUtils.isNotBlank(cached)) {
			balanceView.setText(cached);
		}
		
		// The query runs on a fresh WalletPresenter for the same activity, so that instance's
		// handleResponse gets the reply. BalanceCallback keeps this one, and on success it
		// rewrites both the view and the cache.
		new WalletPresenter(activity).queryAccount(new BalanceCallback(this, balanceView));
	}
	
	/**
	 * 查询账户信息
	 */
	public void queryAccount(ResponseCallback callback) {
		String url = AppConfig.balanceUrl;
		Bundle data = new Bundle();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new AccountQueryCallback(this, callback));
	}
	
	/**
	 * 收益列表
	 * @param callback
	 * @param accountDetailId
	 * @param pageSize
	 */
	public void loadIncomeList(ResponseCallback callback, String accountDetailId, String pageSize) {
		String url = AppConfig.scoreListUrl;
		Bundle data = new Bundle();
		data.putString("accountDetailId", accountDetailId);
		data.putString("pageSize", pageSize);
		// isIncome is fixed at "Y" for this list.
		data.putString("isIncome", "Y");
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new IncomeListCallback(this, callback));
	}
	
	/**
	 * 支出列表
	 */
	public void loadExpenseList(ResponseCallback callback) {
		String url = AppConfig.accountTab1Url;
		Bundle data = new Bundle();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new ExpenseListCallback(this, callback));
	}
	
	/**
	 * 提现列表
	 */
	public void loadWithdrawList(ResponseCallback callback) {
		String url = AppConfig.dailyTaskDoneUrl;
		Bundle data = new Bundle();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new WithdrawListCallback(this, callback));
	}
	
	/**
	 * 充值列表
	 * @param callback
	 */
	public void loadRechargeList(ResponseCallback callback) {
		String url = AppConfig.upgradeTaskDoneUrl;
		Bundle data = new Bundle();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new RechargeListCallback(this, callback));
	}
}

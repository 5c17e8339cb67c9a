/*
 * Starts the two bank-card requests, each sending an empty parameter Bundle through
 * ApiRequest.executeAsync. Each passes a callback that routes the reply back into this presenter's
 * inherited handleResponse, along with the caller's ResponseCallback.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;

/**
 * 银行卡切入点
 */

public class BankCardPresenter extends ResponseDispatcher {

	private static BankCardPresenter instance = null;
	
	public BankCardPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 加载银行卡
	 * @param callback
	 */
	public void loadBankCards(ResponseCallback callback) {
		String url = AppConfig.dailySignInUrl;
		Bundle data = new Bundle();
		
		// The dialog is shown only for this request; loadBankCardList sends without one.
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new BankCardCallback(this, callback));
	}
	
	/**
	 * 银行列表
	 * @param callback
	 */
	public void loadBankCardList(ResponseCallback callback) {
		String url = AppConfig.dailySignInCostUrl;
		Bundle data = new Bundle();
		
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new BankCardListCallback(this, callback));
	}
	
}

/*
 * Loads the recharge types and submits a recharge, each through an async ApiRequest with string
 * parameters in a Bundle. Each passes a callback that returns the reply to this presenter's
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
 * 充值切入点
 */

public class RechargePresenter extends ResponseDispatcher {

	private static RechargePresenter instance = null;
	
	public RechargePresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 充值类型列表
	 * @param callback
	 */
	public void loadRechargeTypes(ResponseCallback callback, String type) {
		String url = AppConfig.operatorsListUrl;
		// The type query shows no progress dialog, unlike submitRecharge.
		Bundle data = new Bundle();
		data.putString("type", type);
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new RechargeTypeCallback(this, callback));
	}
	
	/**
	 * 发起充值
	 * @param callback
	 * @param mobile
	 * @param operator
	 * @param amount
	 */
	public void submitRecharge(ResponseCallback callback, String mobile, String operator, String amount, String orderType) {
		String url = AppConfig.rechargeUrl;
		Bundle data = new Bundle();
		// All four recharge values go out as strings exactly as given. The order of the puts does
		// not matter, since the Bundle is keyed by name.
		data.putString("mobile", mobile);
		data.putString("orderType", orderType);
		data.putString("operator", operator);
		data.putString("amount", amount);
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new RechargeOrderCallback(this, callback));
	}
	
}

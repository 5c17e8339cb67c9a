/*
 * Carries the reply of WalletPresenter.loadExpenseList back to that presenter's inherited
 * handleResponse, together with the callback the caller supplied.
 */
package com.norvovex.pf.act.account2;

import com.norvovex.pf.net.JsonCallback;
import com.norvovex.pf.startup.ResponseCallback;

import org.json.JSONObject;

/**
 * 支出列表
 */
class ExpenseListCallback implements JsonCallback {
	
	final WalletPresenter presenter;
	final ResponseCallback callback;
	
	ExpenseListCallback(WalletPresenter presenter, ResponseCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	/**
	 * Casts the raw reply, so a value that isn't a JSONObject throws ClassCastException here.
	 */
	@Override
	public void onResponse(Object obj) {
		this.onJsonResult((JSONObject) obj);
	}
	
	@Override
	public void onJsonResult(JSONObject jsonObject){
		this.presenter.handleResponse(jsonObject, this.callback);
	}
	
}

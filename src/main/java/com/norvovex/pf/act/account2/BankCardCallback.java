/*
 * Carries the reply of BankCardPresenter.loadBankCards back to that presenter's inherited
 * handleResponse, together with the callback the caller supplied.
 */
package com.norvovex.pf.act.account2;

import com.norvovex.pf.net.JsonCallback;
import com.norvovex.pf.startup.ResponseCallback;

import org.json.JSONObject;

/**
 * 加载银行卡
 */
class BankCardCallback implements JsonCallback {
	
	final BankCardPresenter presenter;
	final ResponseCallback callback;
	
	BankCardCallback(BankCardPresenter presenter, ResponseCallback callback) {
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

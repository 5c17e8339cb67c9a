/*
 * Registers an account. Email, password and code go into a Bundle and the progress dialog is
 * shown. SignUpCallback then hands the async reply back to this presenter with the caller's
 * ResponseCallback.
 */
package com.norvovex.pf.act.account2;

import android.os.Bundle;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.startup.ResponseCallback;
import com.norvovex.pf.startup.ResponseDispatcher;

/**
 * 注册界面
 */

public class SignUpPresenter extends ResponseDispatcher {

	private static SignUpPresenter instance = null;
	
	public SignUpPresenter(BaseActActivity activity) {
		super(activity);
	}
	
	/**
	 * 注册
	 * @param callback
	 * @param email
	 * @param password
	 * @param validCode
	 */
	public void signUp(ResponseCallback callback, String email, String password, String validCode) {
		String url = AppConfig.registerUrl;
		Bundle data = new Bundle();
		// The three values are sent unchanged; nothing here checks them for blank or null values.
		data.putString("email", email);
		data.putString("password", password);
		data.putString("validCode", validCode);
		
		activity.showProgressDialog();
		ApiRequest request = new ApiRequest(activity);
		request.executeAsync(url, null, data, new SignUpCallback(this, callback));
	}
	
}

/*
 * Entry screen: it clears the exit flag, shows a progress dialog and hands control to
 * AccountManager.autoLogin.
 */
package com.norvovex.pf;

import android.os.Bundle;

import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.startup.AccountManager;

/**
 * Launcher. Logs in the saved account, or else registers the device, and then opens MainActivity
 * (AccountManager.autoLogin). The app starts anew here, so an earlier Exit's flag is cleared.
 */
public class FirstActivity extends BaseActActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getDataCache().setNeedExit(false);
		setContentView(R.layout.activity_first);
		// Shown before autoLogin starts, so the wait for its result is covered.
		showProgressDialog();
		new AccountManager(this).autoLogin();
	}
}

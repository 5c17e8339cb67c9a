/*
 * Clears the stored login data first, so AccountManager.enterMain starts without it. It then shows
 * a progress dialog on MoreActivity, reached through the callback chain, while enterMain runs.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.Task;
import com.norvovex.pf.startup.AccountManager;
import com.norvovex.pf.util.SharedSettings;

class SignOutConfirmListener implements Task {
	final SignOutCallback callback;

	SignOutConfirmListener(SignOutCallback callback) {
		this.callback = callback;
	}

	@Override
	public void execute() {
		SharedSettings.clearLoginData();
		BaseActActivity activity = callback.activity.self;
		activity.showProgressDialog();
		new AccountManager(activity).enterMain();
	}
}

/*
 * Sets the shared data cache's needExit flag before finishing MoreActivity, so the flag is already
 * set once the menu closes.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.commons.Task;

class ExitConfirmListener implements Task {
	final ExitCallback callback;

	ExitConfirmListener(ExitCallback callback) {
		this.callback = callback;
	}

	@Override
	public void execute() {
		MyApplication.getDataCache().setNeedExit(true);
		callback.activity.finish();
	}
}

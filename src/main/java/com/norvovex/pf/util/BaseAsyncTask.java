/*
 * AsyncTask base with a cancel helper and an executor choice. On Honeycomb or later, tasks run on
 * the shared thread pool; otherwise they use plain execute.
 */
package com.norvovex.pf.util;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
	public static void cancelTask(AsyncTask task) {
		// Only a running task is cancelled, with interruption; pending or finished tasks are left
		// alone.
		if (task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)) {
			task.cancel(true);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void executeTask(Params... params) {
		if (BuildUtils.isHoneycombOrLater()) {
			executeOnExecutor(THREAD_POOL_EXECUTOR, params);
		} else {
			execute(params);
		}
	}
}

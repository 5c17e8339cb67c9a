/*
 * Runs an update check in the background and acts on the result on the UI thread. doInBackground
 * passes its string parameters to checkUpdate, which builds an UpdateHelper (doing the network
 * fetch) and returns a mode code. onPostExecute hands that code to handleResult, which downloads
 * directly, shows the update dialog, or only logs.
 */
package com.norvovex.pf.task;

import android.content.Context;
import android.os.AsyncTask;

import com.norvovex.pf.util.Logger;
import com.norvovex.pf.util.NetworkUtil;
import com.norvovex.pf.util.StringUtils;

public class UpdateTask extends AsyncTask {

	private Context context;
	private boolean confirmBeforeDownload = false;
	private String apkInfoUrl;
	private boolean showUpdateDialog;
	private UpdateHelper helper;

	public UpdateTask(Context context) {
		this.context = context;
	}



	/**
	 * params are the info URL, then "Y" to show a dialog, then "Y" to confirm before download; a
	 * missing entry keeps the field's prior value. Returns -1 with no network or a blank URL, 2
	 * for dialog mode, 1 for direct download.
	 */
	protected Integer checkUpdate(String...params) {
		Logger.info("update", "doInBackground");
		if(!NetworkUtil.isConnected()){
			return -1;
		}
		
		if (params!=null && params.length > 0) {
			apkInfoUrl = params[0];
		}

		if (params!=null && params.length > 1) {
			String temp = params[1];
			if (StringUtils.isNotBlank(temp) && "Y".equalsIgnoreCase(temp)) {
				showUpdateDialog = true;
			}else{
				showUpdateDialog = false;
			}
		}
		
		if (params!=null && params.length > 2) {
			String temp = params[2];
			if (StringUtils.isNotBlank(temp) && "Y".equalsIgnoreCase(temp)) {
				confirmBeforeDownload = true;
			}else{
				confirmBeforeDownload = false;
			}
		}
		// Built before the blank-URL check. On the no-network return helper stays null, yet
		// handleResult never touches it there, because confirmBeforeDownload is still false and
		// case -1 only logs.
		helper = new UpdateHelper(context, apkInfoUrl);
		if (StringUtils.isBlank(apkInfoUrl)) {
			return -1;
		}

		if (showUpdateDialog) {
			return 2;
		} else {
			return 1;
		}
	}



	protected void handleResult(Integer integer) {
		// The confirm dialog appears only when no update is needed, regardless of the result code.
		if (confirmBeforeDownload && !helper.needUpdate()) {
			helper.showConfirmDialog();
		}

		switch (integer.intValue()) {
		case -1:
			Logger.info("updateresult", "-1");
			break;
		case 1:
			Logger.info("updateresult", "1");
			if (helper.needUpdate()) {
				helper.downloadApk();
			}
			break;
		case 2:
			Logger.info("updateresult", "2");
			if (helper.needUpdate()) {
				helper.showUpdateDialog();
			}
			break;
		default:
			break;
		}
	}



	@Override
	protected Object doInBackground(Object[] params) {
		return checkUpdate((String[])params);
	}



	@Override
	protected void onPostExecute(Object result) {
		handleResult((Integer)result);
	}
}

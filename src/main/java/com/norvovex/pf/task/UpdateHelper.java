/*
 * Fetches update metadata as JSON from a given URL, compares it with the installed version code,
 * and drives the update dialogs and the APK download. The constructor calls loadApkInfo, which
 * blocks on a synchronous request, so the public fields are filled once construction returns. If
 * the request or parsing fails, the fields keep their defaults or whatever was set before the
 * failure. needUpdate sets mustUpdate as a side effect, and showUpdateDialog reads mustUpdate to
 * decide whether to offer a Later button.
 */
package com.norvovex.pf.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import com.norvovex.pf.R;
import com.norvovex.pf.net.ApiRequest;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.Logger;
import com.norvovex.pf.util.StringUtils;

import org.json.JSONObject;

public class UpdateHelper {

	public String status;
	public int versionCode;
	/**
	 * Lowest installed version code that is still allowed; an install below it makes the update
	 * mandatory.
	 */
	public int allowVersionCode;
	public String releaseUrl;
	public String versionName;
	public String versionInfo;
	public boolean mustUpdate;
	private String apkInfoUrl;
	private Context context;

	public UpdateHelper(Context context, String apkInfoUrl) {
		this.context = context;
		this.apkInfoUrl = apkInfoUrl;
		loadApkInfo();
	}

	public void loadApkInfo() {
		Logger.info("UpdateHelper", "apkInfoUrl" + apkInfoUrl);
		ApiRequest request = new ApiRequest(context);
		try {
			JSONObject jobject = request.executeSync(apkInfoUrl, null, null);
			System.out.println(jobject);
			status=jobject.getString("status");
			// Both version codes arrive as strings; a non-numeric value throws, the catch below
			// handles it, and the fields after it stay unset.
			versionCode=Integer.parseInt(jobject.getString("version-code"));
			allowVersionCode=Integer.parseInt(jobject.getString("allow-version-code"));
			releaseUrl=jobject.getString("url-release");
			versionName=jobject.getString("version-name");
			versionInfo=jobject.getString("version-info");
			// Called here only to set mustUpdate; the returned value is discarded.
			needUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean needUpdate() {
		boolean needupdate = false;
		int currentVersion = DeviceInfo.getVersionCode();
		
		// Checked first so a mandatory update wins when both comparisons hold. Example:
		// allowVersionCode 6 and versionCode 8 give mandatory for installed 5, optional for 7 and
		// none for 8. In the last case mustUpdate keeps its previous value.
		if (currentVersion < allowVersionCode) {
			mustUpdate = true;
			needupdate = true;
		} else if (currentVersion < versionCode) {
			mustUpdate = false;
			needupdate = true;
		} else {
			needupdate = false;
		}

		return needupdate;
	}


	public void showUpdateDialog() {
		// splitString treats each character of "-||-" as a delimiter and collapses runs of them,
		// so a '-' or '|' inside a line also splits it.
		String infos[]= StringUtils.splitString(versionInfo, "-||-");
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
		.setTitle("Update Available:" + versionName)
		.setIcon(android.R.drawable.btn_star_big_on)
		.setItems(infos, null);
		builder.setPositiveButton("Update Now", new UpdateNowClickListener(this));
		// A mandatory update offers no way to dismiss besides the update button.
		if (!mustUpdate) {
			builder.setNegativeButton("Later", null);
		}
		builder.show();
	}


	public void showConfirmDialog() {
		Resources res = context.getResources();
		String message = res.getString(R.string.dialog_apk_download_confirm,
				DeviceInfo.getVersionName());
		new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.btn_star_big_on)
				.setTitle(R.string.dialog_apk_download_confirm_title)
				.setMessage(message)
				.setPositiveButton("Confirm", new ConfirmClickListener(this))
				.show();
	}


	public void downloadApk() {
		// Starts a DownloadApkTask with releaseUrl as its only parameter; a failed fetch leaves
		// releaseUrl null.
		new DownloadApkTask(context, "frcharge.apk").execute(releaseUrl);
	}
}

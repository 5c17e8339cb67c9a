/*
 * AsyncTask in three phases. onPreExecute shows a cancelable percent dialog on the UI thread, and
 * doInBackground streams the URL in params[0] to a file, reporting percent as it goes.
 * onPostExecute closes the dialog and opens the installer, but only for a finished file.
 */
package com.norvovex.pf.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.norvovex.pf.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the release APK with a progress dialog, saves it under fileName in the app's external
 * files folder and hands it to the package installer. Cancelling the dialog stops the download.
 */
public class DownloadApkTask extends AsyncTask<String, Integer, File> {

	private final Context context;
	private final String fileName;
	private ProgressDialog dialog;
	/**
	 * Set by StopTaskOnCancelListener; the download loop checks it.
	 */
	volatile boolean cancelled;

	public DownloadApkTask(Context context, String fileName) {
		this.context = context;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setMessage(context.getString(R.string.apk_downloading));
		// Progress is sent in percent, so the bar runs from 0 to 100.
		dialog.setMax(100);
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new StopTaskOnCancelListener(this));
		dialog.show();
	}

	/**
	 * Returns the saved file, or null when the download failed or was cancelled.
	 */
	@Override
	protected File doInBackground(String... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
			// This is -1 when the server sends no length; then no progress is published and the
			// bar stays at 0.
			int length = conn.getContentLength();
			File file = new File(context.getExternalFilesDir(null), fileName);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int total = 0;
			int n;
			// The flag is checked before each read, so a cancel takes effect once the read in
			// progress returns.
			while (!cancelled && (n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				total += n;
				if (length > 0) {
					// The long multiply keeps total * 100 from overflowing int on large files:
					// 1,000,000 of 4,000,000 bytes gives 25.
					publishProgress((int) (total * 100L / length));
				}
			}
			out.close();
			in.close();
			conn.disconnect();
			return cancelled ? null : file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		dialog.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(File file) {
		dialog.dismiss();
		if (file != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			// Needed when context is not an Activity, since starting an activity from another
			// context requires a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}

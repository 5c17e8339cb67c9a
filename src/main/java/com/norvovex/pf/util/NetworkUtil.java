/*
 * Reports whether an active network is connected, using the application context so no Activity is
 * needed. A missing service counts as offline.
 */
package com.norvovex.pf.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norvovex.pf.commons.MyApplication;

public class NetworkUtil {

	public static boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}

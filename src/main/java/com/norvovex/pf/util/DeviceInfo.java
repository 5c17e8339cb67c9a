/*
 * Static accessors for device and app identity, all resolved through the MyApplication instance:
 * IMEI, manifest meta-data, package version, a slash-separated user-agent string, and a
 * recommending member id. Most lookups return a fixed default instead of throwing, such as "IMEI",
 * an empty string, 0, null or "NONE". getUserAgent combines several of the others, so their
 * defaults can appear inside it.
 */
package com.norvovex.pf.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norvovex.pf.commons.MyApplication;

import java.io.IOException;
import java.util.Locale;

public class DeviceInfo {

	public static String getImei() {
		TelephonyManager tm = (TelephonyManager) MyApplication.getInstance()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = null;

		if (tm != null) {
			imei = tm.getDeviceId();
		}

		// A missing telephony service, or a null or blank device id, yields the literal "IMEI".
		return StringUtils.isBlank(imei) ? "IMEI" : imei;
	}

	public static String getMetaData(String key) {
		String str = "";

		try {
			ApplicationInfo info = MyApplication
					.getInstance()
					.getPackageManager()
					.getApplicationInfo(
							MyApplication.getInstance().getPackageName(),
							PackageManager.GET_META_DATA);

			if (info != null && info.metaData != null
					&& info.metaData.containsKey(key)) {
				// Concatenating onto a string turns any meta-data value type, such as an integer,
				// into text; an absent key leaves the result empty.
				str = str + info.metaData.get(key);
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return str;
	}

	public static String getImsiKey() {
		return "PFIMSI";
	}

	public static String getDeviceName() {
		return Build.DEVICE;
	}

	public static String getUserAgent() {
		WindowManager wm = (WindowManager) MyApplication.getInstance()
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// Layout: Android/maker/model/release/display
		// id/country/width-height/versionName/versionCode/channel. Width and height are the
		// default display's pixels, and a null version name appears as "null".
		return "Android" + "/" + Build.MANUFACTURER + "/" + Build.MODEL
				+ "/" + Build.VERSION.RELEASE + "/" + Build.DISPLAY + "/"
				+ Locale.getDefault().getCountry() + "/" + width + "-" + height
				+ "/" + DeviceInfo.getVersionName() + "/"
				+ DeviceInfo.getVersionCode() + "/"
				+ DeviceInfo.getMetaData("channel");
	}

	public static int getVersionCode() {
		// Stays 0 when package info cannot be read.
		int versionCode = 0;

		try {
			PackageInfo packinfo = MyApplication
					.getInstance()
					.getPackageManager()
					.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
			if (packinfo != null) {
				versionCode = packinfo.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionCode;
	}

	public static String getVersionName() {
		try {
			PackageInfo packinfo = MyApplication
					.getInstance()
					.getPackageManager()
					.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
			if (packinfo != null) {
				return packinfo.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getPartnerId() {
		return "YOUR_PARTNER_ID";
	}

	public static String getRecommendMemberId() {
		// A stored, non-blank TUIJIAN_MEMBERID wins; otherwise the id comes from a .SIGN asset
		// name.
		String memberId = SharedSettings.getSetting("TUIJIAN_MEMBERID", null);
		if (StringUtils.isBlank(memberId)) {
			memberId = getSignFileName();
		}
		return memberId;
	}

	public static String getSignFileName() {
		String memberId = "NONE";

		AssetManager am = MyApplication.getInstance().getAssets();
		try {
			// Lists the asset root. The first name ending in .SIGN gives the id as the text before
			// its first dot, so "abc.SIGN" yields "abc" and "a.b.SIGN" yields "a". With no such
			// file the result stays "NONE".
			String[] files = am.list("");
			if (files.length > 0) {
				String fileName = null;
				for (String item : files) {
					if (item.endsWith(".SIGN")) {
						fileName = item;
						break;
					}
				}

				if (fileName != null) {
					memberId = fileName.substring(0,
							fileName.indexOf("."));
				}

			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return memberId;
	}
}

/*
 * Static helpers that map status codes to localized error strings by looking up R.string fields by
 * name through reflection. They also build small JSON replies and read login-related values from
 * SharedSettings. The ticket is either decrypted from the stored setting with DesCipher or, when
 * none is stored, assembled from device identifiers.
 */
package com.norvovex.pf.util;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.crypto.DesCipher;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

@SuppressLint("SimpleDateFormat")
public class AppUtils {

	/**
	 * Reads a public static int field named keyName. Returns -1 when the field is absent or
	 * unreadable, and a resource lookup with -1 then fails.
	 */
	public static int getResourceId(Class<?> cls, String keyName) {
		int resourceId = -1;

		try {
			Field field = cls.getField(keyName);
			resourceId = field.getInt(null);
		} catch (SecurityException e) {
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}

		return resourceId;
	}

	public static String getErrorMessage(int status) {
		String statusStr = String.valueOf(status);
		// Negative codes take an underscore form because '-' cannot appear in a field name: -3
		// becomes "_3" and is looked up as err__3, while 12 is looked up as err_12.
		if (status < 0) {
			statusStr = "_" + String.valueOf(-status);
		}

		String message;
		try {
			message = getErrorMessageByKey(statusStr);
		} catch (Exception e) {
			// Any failure, including a missing err_unknown fallback, ends in the common network
			// error string.
			int resId = getResourceId(R.string.class, "common_error_network");
			message = MyApplication.getAppResources().getString(resId);
		}

		return message;
	}

	/**
	 * code appears only in the warning log and is not put in the JSON. Returns null if building
	 * the JSON fails.
	 */
	public static String buildJsonResponse(int status, int code, String error) {
		String jsonStr = null;

		try {
			JSONObject jobject = new JSONObject();
			jobject.put("status", status);
			jobject.put("msg", error);

			jsonStr = jobject.toString();
		} catch (JSONException e) {
			Logger.warn("makeJsonString", status + ":" + code + ":" + error);
		}

		return jsonStr;
	}

	public static String getErrorMessageByKey(String errorKey) {
		String key = "err_" + errorKey;
		int resourceId = getResourceId(R.string.class, key);
		String message;

		// An unknown key gives resourceId -1, whose lookup throws NotFoundException and falls back
		// to err_unknown.
		try {
			message = MyApplication.getAppResources().getString(resourceId);
		} catch (Resources.NotFoundException e) {
			key = "err_unknown";
			resourceId = getResourceId(R.string.class, key);
			message = MyApplication.getAppResources().getString(resourceId);
		}

		return message;
	}

	public static boolean isFirstRun() {
		// First run means the FIRST_RUNNING key was never written; its stored value does not
		// matter.
		return !SharedSettings.hasSetting("FIRST_RUNNING");
	}

	public static boolean isInstructionsRead() {
		return SharedSettings.hasSetting("INSTRUCTIONS_READ");
	}

	public static String getMemberId() {
		return SharedSettings.getSetting("MEMBER_ID", null);
	}

	public static boolean isSessionValid() {
		return EmailValidator.isValidSession(MyApplication.getDataCache().getToken());
	}

	public static String getTicket() {
		String ticket = SharedSettings.getSetting("TICKET", null);
		String plainTicket = null;

		// With no stored ticket, the plain ticket is the IMSI key, the IMEI and the partner id
		// joined with nothing between them.
		if (ticket == null) {
			plainTicket = DeviceInfo.getImsiKey() + DeviceInfo.getImei() + DeviceInfo.getPartnerId();
		} else {
			String imsiKey = DesCipher.normalizeKey(DeviceInfo.getImsiKey());
			plainTicket = DesCipher.decrypt(ticket, imsiKey);
		}

		return plainTicket;
	}

	public static String getEncodedTicket() {
		return DesCipher.normalizeKey(getTicket());
	}
}

/*
 * Reads and writes string settings in one private SharedPreferences file shared by the whole app,
 * fetched through MyApplication on every call. Writes use commit, which saves synchronously before
 * returning. clearLoginData empties the in-memory data cache, then removes the ticket, member id
 * and password keys in a single commit.
 */
package com.norvovex.pf.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvovex.pf.commons.MyApplication;

public class SharedSettings {

	public static String getSetting(String key, String defaultValue) {
		SharedPreferences settings = MyApplication.getInstance()
				.getSharedPreferences("preference_globl_setting",
						Context.MODE_PRIVATE);
		return settings.getString(key, defaultValue);
	}
	
	public static void clearLoginData(){
		MyApplication.getDataCache().clear();
		removeSettings("TICKET","MEMBER_ID","MEMBER_PWD");
	}

	public static void removeSettings(String... keys) {

		SharedPreferences.Editor editor = MyApplication.getInstance()
				.getSharedPreferences("preference_globl_setting",
						Context.MODE_PRIVATE).edit();
		for (String key : keys) {
			editor.remove(key);
		}
		editor.commit();
	}

	public static boolean hasSetting(String key) {
		SharedPreferences settings = MyApplication.getInstance()
				.getSharedPreferences("preference_globl_setting",
						Context.MODE_PRIVATE);
		// Checks presence only, so a key stored with any value, even an empty one, counts.
		return settings.contains(key);
	}

	public static void putSetting(String key, String value) {
		SharedPreferences.Editor editor = MyApplication.getInstance()
				.getSharedPreferences("preference_globl_setting",
						Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

}

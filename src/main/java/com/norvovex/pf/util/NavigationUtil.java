/*
 * Starts UpdateTask on the version-info URL with two "Y" arguments, whose meaning UpdateTask
 * decides.
 */
package com.norvovex.pf.util;

import android.app.Activity;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.task.UpdateTask;

public class NavigationUtil {

	/**
	 * The same check as More, Software upgrade.
	 */
	public static void promptUpdate(Activity activity) {
		new UpdateTask(activity).execute(new String[]{AppConfig.versionUrl, "Y", "Y"});
	}
}

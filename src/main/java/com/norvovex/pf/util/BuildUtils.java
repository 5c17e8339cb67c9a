/*
 * Reports whether the device's API level is Honeycomb or newer.
 */
package com.norvovex.pf.util;

import android.os.Build;

public class BuildUtils {

	public static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}

/*
 * Parses decimal strings into a boxed Integer or Long. It returns null for null input or for any
 * NumberFormatException instead of throwing.
 */
package com.norvovex.pf.numeric;

import android.annotation.SuppressLint;

@SuppressLint({ "UseValueOf", "SimpleDateFormat" })
public class SafeNumberParser {

	public static Integer parseInteger(String str) {
		Integer result = null;
		if (str != null) {
			try {
				// Out-of-range text fails too: "2147483648" gives null here, but parseLong returns
				// a value for it.
				result = new Integer(str);
			} catch (NumberFormatException nfe) {
			}
		}
		return result;
	}

	public static Long parseLong(String str) {
		Long result = null;
		if (str != null) {
			try {
				result = new Long(str);
			} catch (NumberFormatException nfe) {
			}
		}
		return result;
	}

}

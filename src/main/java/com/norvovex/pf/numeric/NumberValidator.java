/*
 * Tells whether a string parses as an int or a long, by checking that SafeNumberParser returns
 * non-null.
 */
package com.norvovex.pf.numeric;

import java.io.Serializable;

public class NumberValidator implements Serializable {

	/**
	 * 是否整数型
	 */
	public static boolean isInteger(String value) {
		return SafeNumberParser.parseInteger(value) != null;
	}

	/**
	 * 是否长整型
	 */
	public static boolean isLong(String value) {
		return SafeNumberParser.parseLong(value) != null;
	}

}

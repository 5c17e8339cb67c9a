/*
 * Static, null-safe input checks. Two precompiled patterns cover email and digit-only strings, and
 * the emptiness helpers treat null as empty.
 */
package com.norvovex.pf.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login, sign-up and recharge screens.
 */
public class EmailValidator {

	/**
	 * Local part, then @, then one or more dot-separated labels and a final label of at least two
	 * letters. A one-letter final label or a missing dot fails.
	 */
	private static final Pattern EMAIL = Pattern
			.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

	/**
	 * The + needs at least one digit, so an empty string fails; signs and spaces fail too.
	 */
	private static final Pattern DIGITS = Pattern.compile("^[0-9]+$");

	public static boolean isValid(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	/** Digits only; the screens check the length of 10 themselves. */
	public static boolean isPhoneNumber(String mobile) {
		return mobile != null && DIGITS.matcher(mobile).matches();
	}

	/** Digits only, so that Long.valueOf and Integer.parseInt accept it. */
	public static boolean isNumeric(String str) {
		return str != null && DIGITS.matcher(str).matches();
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** A session is its token: valid once the server has given one. */
	public static boolean isValidSession(String token) {
		return !isEmpty(token);
	}
}

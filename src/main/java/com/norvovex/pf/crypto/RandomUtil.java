/*
 * Builds random strings from 62 letters and digits; generateRandom gives the same result as
 * randomString.
 */
package com.norvovex.pf.crypto;

import java.util.Random;

public class RandomUtil {

	private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private static final Random random = new Random();

	/** length random letters and digits. */
	public static String randomString(int length) {
		// A length of 0 gives an empty string, and a negative length makes StringBuilder throw.
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

	public static String generateRandom(int length) {
		return randomString(length);
	}
}

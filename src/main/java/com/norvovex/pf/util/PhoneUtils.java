/*
 * Removes spaces, every "+86", hyphens and one leading 17951 or 17911 prefix from a phone number.
 * Null input throws.
 */
package com.norvovex.pf.util;

public class PhoneUtils {
	public static String normalizePhone(String phoneNumber){
		String temp = phoneNumber.replaceAll(" ", "").replace("+86", "");
		temp = temp.replaceAll("-", "");
		if(temp.startsWith("17951") || temp.startsWith("17911")){
			temp = temp.substring(5);
		}
		return temp;
	}

}

/*
 * Formats amount strings to two decimal places, rounding half up, and turns blank or unparseable
 * input into "0.00".
 */
package com.norvovex.pf.util;

import java.math.BigDecimal;

public class MoneyUtils {

	public static String formatAmount(String rawAmount) {

		String amount;
		if (StringUtils.isNotBlank(rawAmount)) {
			try {
				BigDecimal amountInDecimal = new BigDecimal(rawAmount);
				amount = formatTwoDecimals(amountInDecimal);
			} catch (Exception e) {
				amount = "0.00";
			}
		} else {
			amount = "0.00";
		}

		return amount;
	}

	public static String formatTwoDecimals(BigDecimal amountInDecimal) {
		// Example: "3.145" gives "3.15", "7" gives "7.00", and "2.004" gives "2.00".
		return amountInDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	
}

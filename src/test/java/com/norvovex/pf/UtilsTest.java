/*
 * Plain JUnit with no Android runtime: each test feeds one utility ordinary, edge and invalid
 * input and states the exact text expected back.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norvovex.pf.util.MoneyUtils;
import com.norvovex.pf.util.PhoneUtils;
import com.norvovex.pf.util.StringUtils;

import org.junit.Test;

/** The text rules under the screens: amounts, the DES key padding, release notes, picked numbers. */
public class UtilsTest {

	@Test
	public void amountsShowTwoDecimalsRoundedHalfUpAndBadInputAsZero() {
		assertEquals("12.50", MoneyUtils.formatAmount("12.5"));
		// 0.125 gives 0.13 and -0.005 gives -0.01: halves round away from zero.
		assertEquals("0.13", MoneyUtils.formatAmount("0.125"));
		assertEquals("-0.01", MoneyUtils.formatAmount("-0.005"));
		// BalanceCallback formats a double through its text, which Java writes in E notation.
		assertEquals("10000000.00", MoneyUtils.formatAmount(1.0E7 + ""));
		assertEquals("0.00", MoneyUtils.formatAmount(null));
		assertEquals("0.00", MoneyUtils.formatAmount("  "));
		// A comma decimal counts as bad input, giving 0.00, not 12.50.
		assertEquals("0.00", MoneyUtils.formatAmount("12,5"));
	}

	@Test
	public void padStringRepeatsThePadUpToTheLength() {
		assertEquals("abx", StringUtils.padString("ab", 3, "x"));
		// Only the gap is filled: ab to length 3 takes one x of xyz, and a to length 6 repeats xy
		// and cuts it at xyxyx.
		assertEquals("abx", StringUtils.padString("ab", 3, "xyz"));
		assertEquals("axyxyx", StringUtils.padString("a", 6, "xy"));
		// An empty pad falls back to spaces.
		assertEquals("a  ", StringUtils.padString("a", 3, ""));
		// The gap is counted in bytes and filled with characters, also with a multibyte pad.
		assertEquals("a\u00e9\u00e9\u00e9", StringUtils.padString("a", 4, "\u00e9"));
		// Longer input is kept whole, never cut to the length, and null in gives null out.
		assertEquals("abcdef", StringUtils.padString("abcdef", 3, "0"));
		assertNull(StringUtils.padString(null, 3, "0"));
	}

	@Test
	public void splitStringTreatsAdjacentSeparatorsAsOne() {
		assertArrayEquals(new String[] { "Faster recharge", "New offers" },
				StringUtils.splitString("Faster recharge-||-New offers-||-", "-||-"));
		// Leading :: and a trailing : give no empty elements either.
		assertArrayEquals(new String[] { "ab", "cd" }, StringUtils.splitString("::ab::cd:", ":"));
		// A null separator splits on whitespace: spaces, tab and newline alike.
		assertArrayEquals(new String[] { "a", "b", "c" }, StringUtils.splitString(" a \t b\nc", null));
		// Empty input gives an empty array, while null gives null.
		assertEquals(0, StringUtils.splitString("", ":").length);
		assertNull(StringUtils.splitString(null, ":"));
	}

	@Test
	public void pickedNumbersLoseSpacesDashesCountryCodeAndDialPrefix() {
		// The +86 code, spaces and dashes are all removed.
		assertEquals("13912345678", PhoneUtils.normalizePhone("+86 139-1234-5678"));
		// The 17951 prefix is dropped with or without a following space, and 17911 is dropped in
		// the next case.
		assertEquals("9876543210", PhoneUtils.normalizePhone("17951 98765 43210"));
		assertEquals("9876543210", PhoneUtils.normalizePhone("179119876543210"));
		assertEquals("9876543210", PhoneUtils.normalizePhone("9876543210"));
	}
}

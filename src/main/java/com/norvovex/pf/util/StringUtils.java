/*
 * String helpers: null-tolerant blank checks, right padding measured in bytes, and a tokenizer
 * that splits on any of a set of delimiter characters. The tokenizer drops empty tokens, so runs
 * of delimiters and leading or trailing delimiters produce nothing. An optional max stops
 * splitting early, and the last element then keeps the rest of the text.
 */
package com.norvovex.pf.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	/**
	 * Shared zero-length result for empty input; having no elements, it holds nothing a caller
	 * could change.
	 */
	public static final String[] EMPTY_ARRAY = new String[0];

	// Padding
	// -----------------------------------------------------------------------
	/**
	 * <p>
	 * Pads a String on the right with repeats of <code>padStr</code> until it
	 * reaches <code>len</code>; the gap is measured in bytes of <code>str</code>
	 * and filled with that many characters of <code>padStr</code>.
	 * </p>
	 * 
	 * @param str
	 *            the String to pad, may be null
	 * @param len
	 *            the target length
	 * @param padStr
	 *            the String to pad with, a space if null or empty
	 * 
	 * @return the padded String, <code>null</code> if null String input
	 */
	public static String padString(String str, final int len, String padStr) {
		if (str == null) {
			return null;
		}

		if (padStr == null || padStr.length() == 0) {
			padStr = " ";
		}

		final int padLen = padStr.length();
		// The gap uses the platform-default byte length, so a multibyte character counts more than
		// once. With UTF-8, "中" is 3 bytes, so padString("中", 5, "*") adds 2 stars and gives a
		// 3-character string.
		int strLen = str.getBytes().length;
		int pads = len - strLen;
		// A target at or below the current byte length leaves str unchanged; it is never
		// truncated.
		if (pads > 0) {
			// All three branches cycle through padStr: an exact fit appends it whole, a shorter
			// gap appends a prefix, and a longer gap repeats it, so a gap of 5 with "ab" appends
			// "ababa".
			if (pads == padLen) {
				str = str.concat(padStr);
			} else if (pads < padLen) {
				str = str.concat(padStr.substring(0, pads));
			} else {
				final char[] padding = new char[pads];
				final char[] padChars = padStr.toCharArray();
				for (int i = 0; i < pads; i++) {
					padding[i] = padChars[i % padLen];
				}
				str = str.concat(new String(padding));
			}
		}

		return str;
	}

	// Empty checks
	// -----------------------------------------------------------------------
	/**
	 * <p>
	 * Checks if a String is empty ("") or null.
	 * </p>
	 * 
	 * @param str
	 *            the String to check, may be null
	 * @return <code>true</code> if the String is empty or null
	 */
	public static boolean isEmptyString(String str) {
		return EmailValidator.isEmpty(str);
	}

	/**
	 * <p>
	 * Checks if a String is whitespace, empty ("") or null.
	 * </p>
	 * 
	 * <pre>
	 * StringUtils.isBlank(null)      = true
	 * StringUtils.isBlank(&quot;&quot;)        = true
	 * StringUtils.isBlank(&quot; &quot;)       = true
	 * StringUtils.isBlank(&quot;bob&quot;)     = false
	 * StringUtils.isBlank(&quot;  bob  &quot;) = false
	 * </pre>
	 * 
	 * @param str
	 *            the String to check, may be null
	 * @return <code>true</code> if the String is null, empty or whitespace
	 */
	public static boolean isBlank(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		// Returns false at the first non-whitespace character; only text made entirely of
		// whitespace reaches true.
		for (int i = 0; i < strLen; i++) {
			if (Character.isWhitespace(str.charAt(i)) == false) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Splits the provided text into an array on any of the delimiter
	 * characters, without a limit. A <code>null</code> delimiter splits on
	 * whitespace. Adjacent separators are treated as one separator.
	 * @param s
	 *            the string to parse, may be null
	 * @param delimiter
	 *            the characters used as the delimiters
	 * @return an array of parsed Strings, <code>null</code> if null String input
	 */
	public static String[] splitString(final String s, final String delimiter) {
		// The counter in splitWithLimit starts at 1 and only grows, so -1 never matches and the
		// split is unbounded. A multi-character delimiter is a set of characters: "a-||-b" with
		// "-||-" gives ["a", "b"].
		return splitWithLimit(s, delimiter, -1);
	}

	/**
	 * <p>
	 * Splits the provided text into an array, based on separatorChar. Whitespace is
	 * defined by {@link Character#isWhitespace(char)}. A <code>null</code> input
	 * String returns <code>null</code>. A <code>null</code> separatorChars
	 * splits on whitespace.
	 * </p>
	 * 
	 * <pre>
	 * StringUtils.split(null, *)         = null
	 * StringUtils.split(&quot;&quot;, *)           = []
	 * StringUtils.split(&quot;abc def&quot;, null) = [&quot;abc&quot;, &quot;def&quot;]
	 * StringUtils.split(&quot;abc def&quot;, null) = [&quot;abc&quot;, &quot;def&quot;]
	 * StringUtils.split(&quot;abc  def&quot;, null) = [&quot;abc&quot;, &quot;def&quot;]
	 * StringUtils.split(&quot;ab:cd:ef&quot;, &quot;:&quot;) = [&quot;ab&quot;, &quot;cd&quot;, &quot;ef&quot;]
	 * StringUtils.split(&quot;a|b|c&quot;, &quot;|&quot;) = [&quot;a&quot;, &quot;b&quot;, &quot;c&quot;]
	 * StringUtils.split(&quot;a   b   c &quot;, &quot;   &quot;) = [&quot;a&quot;, &quot;b&quot;, &quot;c&quot;]
	 * </pre>
	 * 
	 * @param str
	 *            the String to parse, may be null
	 * @param separatorChars
	 *            the characters used as the delimiters, <code>null</code> splits
	 *            on whitespace
	 * @param max
	 *            the maximum number of elements to include in the array. A zero
	 *            or negative value implies no limit.
	 * @return an array of parsed Strings, <code>null</code> if null String input
	 */
	public static String[] splitWithLimit(String str, final String separatorChars, final int max) {
		if (str == null) {
			return null;
		}
		int len = str.length();
		if (len == 0) {
			return EMPTY_ARRAY;
		}

		List<String> list = new ArrayList<String>();
		// sizePlus1 numbers the element about to be added; when it equals max, the scan jumps to
		// the end so that element takes the remaining text.
		int sizePlus1 = 1;
		int i = 0;
		int start = 0;
		// match is true while inside a token, which keeps empty tokens from being added between
		// adjacent separators.
		boolean match = false;
		if (separatorChars == null) {
			// Null separator means use whitespace
			while (i < len) {
				if (Character.isWhitespace(str.charAt(i)))
				{
					if (match) {
						if (sizePlus1++ == max) {
							// With max 2, "a:b:c" on ":" adds "a" at the first colon; at the
							// second colon i jumps to 5 and "b:c" is added, giving ["a", "b:c"].
							i = len;
						}
						list.add(str.substring(start, i));
						match = false;
					}
					// Moves past the separator and marks where the next token starts; after a max
					// cut i passes len, which ends the loop.
					start = ++i;
					continue;
				}
				match = true;
				i++;
			}
		} else 
			if (separatorChars.length() == 1) {
				// Optimise 1 character case
				char sep = separatorChars.charAt(0);
				while (i < len) {
					if (str.charAt(i) == sep)
					{
						if (match) {
							if (sizePlus1++ == max) {
								i = len;
							}
							list.add(str.substring(start, i));
							match = false;
						}
						start = ++i;
						continue;
					}
					match = true;
					i++;
				}
			}
			else {
				// standard case
			while (i < len) {
				// Any single character of separatorChars counts as a separator; the string is
				// never matched as a whole.
				if (separatorChars.indexOf(str.charAt(i)) >= 0)
				{
					if (match) {
						if (sizePlus1++ == max) {
							i = len;
						}
						list.add(str.substring(start, i));
						match = false;
					}
					start = ++i;
					continue;
				}
				match = true;
				i++;
			}
		}
		// Adds the final token when the text does not end with a separator.
		if (match) {
			list.add(str.substring(start, i));
		}

		// Input made only of separators yields an empty array, not null.
		return list.toArray(new String[list.size()]);
	}

	/**
	 * <p>
	 * Checks if a String is not empty (""), not null and not whitespace only.
	 * </p>
	 * 
	 * <pre>
	 * StringUtils.isNotBlank(null)      = false
	 * StringUtils.isNotBlank(&quot;&quot;)        = false
	 * StringUtils.isNotBlank(&quot; &quot;)       = false
	 * StringUtils.isNotBlank(&quot;bob&quot;)     = true
	 * StringUtils.isNotBlank(&quot;  bob  &quot;) = true
	 * </pre>
	 * 
	 * @param str
	 *            the String to check, may be null
	 * @return <code>true</code> if the String is not empty and not null and not
	 *         whitespace
	 */
	public static boolean isNotBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return false;
        }
        for (int i = 0; i < strLen; i++) {
            // Exact negation of isBlank: true at the first non-whitespace character, false for
            // null, empty or all-whitespace text.
            if (Character.isWhitespace(str.charAt(i)) == false) {
                return true;
            }
        }
        return false;
    }
}

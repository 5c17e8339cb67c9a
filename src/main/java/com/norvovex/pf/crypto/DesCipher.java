/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and passes cipher
 * text around as uppercase hex. encrypt goes from UTF-8 text through the cipher to bytesToHex, and
 * decrypt goes from hexToBytes through the cipher to a String. Both build the key from the UTF-8
 * bytes of the key string and share one fixed IV, so text round-trips only when both get the same
 * key string. normalizeKey can bring a key to 24 characters before either call.
 */
package com.norvovex.pf.crypto;

import android.annotation.SuppressLint;

import com.norvovex.pf.util.Logger;
import com.norvovex.pf.util.StringUtils;

public class DesCipher {

	public static String encrypt(String source, String deskey) {
		String result = null;
		try {

			final String algorithm = "DESede/CBC/PKCS5Padding";
			javax.crypto.Cipher cipher = javax.crypto.Cipher
					.getInstance(algorithm);
			javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(
					deskey.getBytes("utf-8"), "DESede");
			byte iv[] = { 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39 };
			javax.crypto.spec.IvParameterSpec ips = new javax.crypto.spec.IvParameterSpec(
					iv);
			cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key, ips);

			byte[] cipherText = cipher.doFinal(source.getBytes("utf-8"));
			result = bytesToHex(cipherText);

		} catch (Exception e) {
			// Any failure, such as a null argument or a key of the wrong length, is only logged,
			// so the caller gets null instead of an exception.
			Logger.error("UesUtils", e.getMessage() );
		}
		return result;
	}

	@SuppressLint("DefaultLocale")
	public static String bytesToHex(byte[] bytes) {
		String result;
		StringBuffer hex = new StringBuffer();
		if (bytes == null || bytes.length == 0) {
			result = null;
		} else {
			for (int i = 0; i < bytes.length; i++) {
				// Masking gives a value from 0 to 255, so byte -1 prints as ff. A one-digit value
				// such as a for 10 is padded to 0A below.
				String hexByte = Integer.toHexString(0xFF & bytes[i]);

				if (hexByte.length() == 1)
					hexByte = "0" + hexByte;

				hex.append(hexByte.toUpperCase());
			}
			result = hex.toString();
		}
		return result;
	}

	public static byte[] hexToBytes(String hex) {
		byte bRtn[];
		if (hex == null || hex.length() < 1) {
			bRtn = null;
		} else {
			// Each pair of digits makes one byte, so "0AFF" gives {10, -1}. A non-hex digit throws
			// NumberFormatException.
			bRtn = new byte[hex.length() / 2];
			for (int i = 0; i < hex.length() / 2; i++) {
				bRtn[i] = (byte) (Integer.parseInt(hex.substring(i * 2,
						i * 2 + 1), 16) * 16 + Integer.parseInt(hex.substring(
						i * 2 + 1, i * 2 + 2), 16));
			}
		}
		return bRtn;
	}

	public static String normalizeKey(String sUserKey) {
		if (StringUtils.isBlank(sUserKey))
			return null;
		// For ASCII text, 24 characters make the 24-byte DESede key. A longer key keeps only its
		// first 24 characters.
		int iLen = 24;
		if (sUserKey.length() > iLen) {
			sUserKey = sUserKey.substring(0, iLen);
		} else {
			sUserKey = StringUtils.padString(sUserKey, iLen, "0");
		}
		return sUserKey;
	}

	public static String decrypt(String source, String deskey) {
		String result = null;
		try {
			final String algorithm = "DESede/CBC/PKCS5Padding";
			javax.crypto.Cipher cipher = javax.crypto.Cipher
					.getInstance(algorithm);
			javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(
					deskey.getBytes("utf-8"), "DESede");
			byte iv[] = { 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39 };
			javax.crypto.spec.IvParameterSpec ips = new javax.crypto.spec.IvParameterSpec(
					iv);
			cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, ips);
			byte[] cipherText = cipher.doFinal(hexToBytes(source));
			result = new String(cipherText);

		} catch (Exception e) {
			Logger.error("UesUtils", e.getMessage() );
		}
		return result;
	}
}

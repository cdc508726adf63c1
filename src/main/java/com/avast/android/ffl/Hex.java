/*
 * Uppercase hexadecimal encoding of byte arrays, producing two characters per byte.
 */
package com.avast.android.ffl;

public class Hex {

	protected static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

	public static String toHex(byte[] bytes) {
		char[] result = new char[bytes.length * 2];

		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF makes negative bytes positive: -1 becomes 255, which gives "FF",
			// and 0xA7 becomes 167, which gives 'A' then '7'.
			int c = bytes[i] & 0xFF;
			result[i << 1] = hexDigits[c >>> 4];
			result[(i << 1) + 1] = hexDigits[c & 0x0F];
		}

		return new String(result);
	}
}

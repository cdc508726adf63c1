/*
 * Static helpers that hash bytes with SHA-1 and encode bytes as uppercase hex, used together to
 * make printable digests.
 */
package com.avast.android.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static byte[] sha1(byte[] in)
            throws NoSuchAlgorithmException {
        MessageDigest mda = MessageDigest.getInstance("SHA-1");
        return mda.digest(in);
    }

    public static String toHex(byte[] in) {
        final char[] hexDigits = "0123456789ABCDEF".toCharArray();
        // Each byte yields two characters, high nibble first.
        char[] out = new char[in.length * 2];
        for (int i = 0; i < in.length; i++) {
            // Masking makes the value 0–255, so byte -1 becomes 255 and encodes as "FF".
            int b = in[i] & 0xFF;
            out[i * 2] = hexDigits[b >>> 4];
            out[i * 2 + 1] = hexDigits[b & 0xF];
        }
        return new String(out);
    }
}

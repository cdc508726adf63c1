/*
 * Computes a SHA1 digest of a byte array and formats it as uppercase hex, two characters per byte.
 */
package com.avast.android.utils.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Deprecated
/**
 * Use {@link HashUtils} instead.
 */
public final class Sha1 {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String sha1Hex(byte[] dataToHash) {
        // Stays null and is returned as null if the SHA1 algorithm cannot be found, because the
        // exception is swallowed.
        String result = null;
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.update(dataToHash, 0, dataToHash.length);
            result = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            // should never happen
        }
        return result;

    }

    private static String toHex(byte[] bytes) {
        char[] result = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF keeps a negative byte such as 0x9C from sign extending, so it
            // yields indices 9 and 12, giving "9C".
            int byteOctet = bytes[i] & 0xFF;
            result[i * 2] = HEX_CHARS[byteOctet >>> 4];
            result[i * 2 + 1] = HEX_CHARS[byteOctet & 0x0F];
        }
        return new String(result);
    }

}

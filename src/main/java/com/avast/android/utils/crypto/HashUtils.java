/*
 * Hashes a byte array with a named MessageDigest algorithm and renders the digest as lowercase
 * hex. sha1Hex wraps digest with SHA1, and digest hands its raw output to toHex, which writes two
 * characters per byte.
 */
package com.avast.android.utils.crypto;

import com.avast.android.utils.LH;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing utils.
 */
public final class HashUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Returns an empty string, after logging a warning, when the SHA1 algorithm is unavailable.
     */
    public static String sha1Hex(byte[] dataToHash) {
        String result;

        try {
            result = digest(dataToHash, "SHA1");
        } catch (NoSuchAlgorithmException e) {
            LH.logger.warning(e, "HashUtils.sha1AsHex() failed");
            result = "";
        }

        return result;

    }

    /**
     * @param algorithm ie SHA-1, MD5
     */
    public static String digest(byte[] dataToHash, String algorithm) throws NoSuchAlgorithmException {
        String result;

        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        messageDigest.update(dataToHash, 0, dataToHash.length);
        result = toHex(messageDigest.digest());

        return result;
    }

    public static String toHex(byte[] digest) {
        char[] buffer = new char[digest.length * 2];

        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xff undoes sign extension, so byte -1 becomes 255, giving 'f' from 255
            // >>> 4 = 15 and 'f' from 255 & 0x0f, that is "ff"; without it the shift would give an
            // index far outside the table.
            int b = digest[i] & 0xff;

            buffer[2 * i] = HEX_DIGITS[b >>> 4];
            buffer[2 * i + 1] = HEX_DIGITS[b & 0x0f];
        }

        return new String(buffer);
    }

}

/*
 * Implements HKDF on HMAC-SHA1. extract keys an HMAC with the salt and digests the input key
 * material into a pseudo-random key. expand keys a Mac with that key and chains blocks T(i) =
 * HMAC(T(i-1) || context || counter). It joins the blocks and trims the result to the requested
 * length.
 */
package com.avast.android.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HKDF {


    /**
     * Create HMAC key
     *
     * @param salt - if not empty byte array will be used as is; if empty, 20 zero bytes will be used
     * @return HMAC key
     */
    private static Key toHmacKey(byte[] salt) {
        byte[] tmp = salt.length == 0 ? new byte[20] : salt; //20 = SHA1 output length
        return new SecretKeySpec(tmp, "HmacSHA1");
    }

    private static byte[] hmac(byte[] message, Mac mac) {
        mac.update(message);
        byte[] bytes = mac.doFinal();
        // The reset lets expand reuse one Mac across all its blocks.
        mac.reset();
        return bytes;
    }

    private static Mac createMac(byte[] salt) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA1");
        assert (mac != null);
        mac.init(toHmacKey(salt));
        return mac;
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            // An odd-length string is left-padded, so "a" becomes "0a" and yields the single byte
            // 0x0A.
            hex = "0" + hex;
        }

        byte[] output = new byte[hex.length() / 2];


        for (int i = 0; i < output.length; i++) {
            output[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return output;
    }

    private static byte[] concat(byte[] head, byte[]... tail) {
        // Sums the lengths first so the result array is allocated exactly once.
        int prefixLength = 0 + head.length;
        for (byte[] t : tail) {
            prefixLength += t.length;
        }


        byte[] result = new byte[prefixLength];

        int ptr = 0; //pointer to current position
        System.arraycopy(head, 0, result, ptr, head.length);
        ptr += head.length;

        for (byte[] t : tail) {
            System.arraycopy(t, 0, result, ptr, t.length);
            ptr += t.length;
        }
        return result;
    }


    public static byte[] extract(byte[] salt, byte[] inputKeyMaterial) throws NoSuchAlgorithmException, InvalidKeyException {
        return hmac(inputKeyMaterial, createMac(salt));
    }


    public static byte[] expand(byte[] pseudoRandomKey, byte[] context, int length) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = createMac(pseudoRandomKey);
        byte[] lastT = new byte[0];
        byte[] all = new byte[0];

        // Each block is 20 bytes, so length 32 needs ceil(1.6) = 2 blocks; a length of 0 runs no
        // iteration.
        for (int i = 0, limit = (int) Math.ceil(length / 20.0); i < limit; i++) {
            // The counter starts at 1 and is encoded from its hex string, so counters 1 to 255
            // become one byte.
            lastT = hmac(concat(lastT, context, hexToBytes(Integer.toHexString(i + 1))), mac);
            all = concat(all, lastT);
        }

        byte[] tmp = new byte[length];

        // Keeps only the first length bytes, e.g. 32 of the 40 bytes produced.
        System.arraycopy(all, 0, tmp, 0, tmp.length);
        return tmp;
    }

}

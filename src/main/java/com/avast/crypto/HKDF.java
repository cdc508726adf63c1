/*
 * Derives key material in two steps over one caller-supplied Mac. extract keys the MAC with the
 * salt and hashes the source. expand keys it with the extracted key and chains HMAC blocks until
 * the requested length is reached. Both steps re-initialise the same Mac object, so the instance
 * is shared state across calls.
 */
package com.avast.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HKDF key extraction algorithm
 */
public class HKDF {
    /**
     * Shared by extract and expand. Each step calls init again before using it.
     */
    private final Mac mac;

    public HKDF(Mac hmac) {
        if (hmac == null)
            throw new NullPointerException("hmac");
        mac = hmac;
    }

    private Key makeKey(byte[] key) {
        // SecretKeySpec rejects an empty key array, so an empty key becomes a zero-filled array as
        // long as the MAC output.
        if (key.length == 0)
            key = new byte[mac.getMacLength()];
        return new SecretKeySpec(key, mac.getAlgorithm());
    }

    private static byte[] computeMac(byte[] data, Mac mac) {
        mac.update(data);
        byte[] result = mac.doFinal();
        mac.reset();
        return result;
    }

    private Mac initMac(byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        mac.init(makeKey(key));
        return mac;
    }

    /**
     * Turns a hex string into big-endian bytes. An odd length is first padded with a leading '0',
     * so "a" gives {0x0a} and "100" gives {0x01, 0x00}.
     */
    private static byte[] hexToBytes(String str) {
        if (str.length() % 2 == 1) {
            str = "0" + str;
        }
        byte[] data = new byte[str.length() / 2];
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
        return data;
    }

    private static byte[] concat(byte[] a1, byte[]... args) {
        int length = 0;
        length += a1.length;
        for (byte[] a : args)
            length += a.length;

        byte[] out = new byte[length];
        int offset = a1.length;
        System.arraycopy(a1, 0, out, 0, offset);
        for (byte[] a : args) {
            System.arraycopy(a, 0, out, offset, a.length);
            offset += a.length;
        }
        return out;
    }

    /**
     * Extract key step
     */
    public byte[] extract(byte[] salt, byte[] source) throws NoSuchAlgorithmException, InvalidKeyException {
        return computeMac(source, initMac(salt));
    }

    /**
     * Expand key step
     */
    public byte[] expand(byte[] key, byte[] info, int length) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = initMac(key);
        byte[] current = new byte[0];
        byte[] out = new byte[0];
        // N is the number of MAC blocks needed. For example, 42 bytes with a 32-byte MAC needs
        // ceil(1.3125) = 2 blocks, giving 64 bytes that are then cut to 42.
        final int N = (int) Math.ceil((double) length / (double) mac.getMacLength());
        for (int i = 0; i < N; i++) {
            // Each block is the MAC of the previous block (empty at first), then info, then the
            // 1-based counter in minimal bytes.
            current = computeMac(concat(current, info, hexToBytes(Integer.toHexString(i+1))), mac);
            out = concat(out, current);
        }
        byte[] result = new byte[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }
}

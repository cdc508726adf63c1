package com.avast.android.sdk.antitheft.internal.utils;

import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.LH;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Cryptography utility methods
 */
public class CryptoUtils {

    /**
     * Generates SHA-1 checksum encoded in hex for the provided string
     *
     * @param string input string
     * @return SHA-1 checksum in hex, or null for an empty input
     * @throws NoSuchAlgorithmException if SHA-1 is not available
     */
    public static String sha1Hex(String string) throws NoSuchAlgorithmException {
        // Null and empty input both return null, so callers must handle a null hash.
        if (TextUtils.isEmpty(string)) {
            return null;
        }

        MessageDigest mdEnc = MessageDigest.getInstance("SHA-1");
        byte[] bytes = string.getBytes(Charset.forName("UTF-8"));
        mdEnc.update(bytes, 0, bytes.length);

        // Hex-encoded digest
        return new BigInteger(1, mdEnc.digest()).toString(16);
    }

    /**
     * Returns null on any failure, including a null key or a missing algorithm; callers must check
     * the result.
     */
    public static byte[] hmacMd5(String secretKey, byte[] data) {
        try {
            byte[] secretBytes = secretKey.getBytes(("UTF-8"));

            // The MAC input is the data followed by the key bytes; a verifier must append the key
            // the same way or the results will not match.
            byte[] dataKey = ArrayUtils.addAll(data, secretBytes);

            // Initialize the key as a hmac-md5 type key.
            SecretKeySpec mac_key = new SecretKeySpec(secretBytes, "HmacMD5");

            // Use an instance of the hmac-md5 algorithm.
            Mac mac = Mac.getInstance("HmacMD5");

            // Initialize the object with the key.
            mac.init(mac_key);

            // Compute the HMAC from the MAC object as byte[].
            return mac.doFinal(dataKey);
        } catch (NoSuchAlgorithmException e) {
            LH.logger.warning("Cannot find HmacMD5 algorithm");
            LH.logger.debug(e, "Cannot find HmacMD5 algorithm");
        } catch (Exception e) {
            LH.logger.info(e, "Failed to compute HmacMD5");
        }

        return null;
    }

}

package com.avast.android.crypto;

import com.avast.crypto.Utility;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public class SymKeyUtility {


    /**
     * Derive buffer with same length as secret (random or ECDH shared secret).
     * <p/>
     * PRK = HMAC-SHA1-Extract(epoch bytes as salt, secret)
     * derivedBuffer = HKDF-SHA1-Expand(PRK, encoded empty string as context, secret length)
     *
     * @param secret - input secret from random, or ECC shared secret
     * @param epoch  - epoch value used as salt
     * @return key buffer
     * @throws KeyUtilityException if the derivation fails
     */
    public static byte[] deriveKey(byte[] secret, long epoch) throws KeyUtilityException {

        // All three checked failures are wrapped in KeyUtilityException.
        try {
            // The salt is the epoch bytes; the caught IOException can only come from
            // Utility.longToBytes here.
            byte[] prk = HKDF.extract(Utility.longToBytes(epoch), secret);

            // The derived key has the same length as secret.
            return HKDF.expand(prk, Charset.defaultCharset().encode("").array(), secret.length);
        } catch (IOException e) {
            throw new KeyUtilityException(e);
        } catch (InvalidKeyException e) {
            throw new KeyUtilityException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new KeyUtilityException(e);
        }
    }
}

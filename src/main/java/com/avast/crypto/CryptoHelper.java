package com.avast.crypto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * The FFL payload operations of one FFLSpec: keys are derived with the spec's HMAC, payloads are
 * sealed with PayloadCipher.
 */
public class CryptoHelper {
    private final FFLSpec spec;

    public CryptoHelper(FFLSpec spec) {
        this.spec = spec;
    }

    /**
     * HKDF with the sequence number as salt; the derived key is as long as the given one.
     */
    public byte[] deriveKey(byte[] key, long seq) throws NoSuchAlgorithmException, InvalidKeyException, KeyUtilityException {
        HKDF hkdf = new HKDF(spec.getMac());
        try {
            return hkdf.expand(hkdf.extract(Utility.longToBytes(seq), key), new byte[0], key.length);
        } catch (IOException e) {
            throw new KeyUtilityException(e);
        }
    }

    public byte[] encrypt(byte[] data, byte[] key) throws PayloadException, NoSuchAlgorithmException, InvalidKeyException {
        byte[] output = new byte[PayloadCipher.encrypt(key, data, data.length, null)];
        PayloadCipher.encrypt(key, data, data.length, output);
        return output;
    }

    /**
     * An empty payload stands for an empty body, which the FFL clients send unencrypted.
     */
    public byte[] decrypt(byte[] data, byte[] key) throws PayloadException, NoSuchAlgorithmException, InvalidKeyException {
        if (data.length == 0) {
            return data;
        }
        byte[] output = new byte[PayloadCipher.decrypt(key, data, data.length, null)];
        PayloadCipher.decrypt(key, data, data.length, output);
        return output;
    }
}

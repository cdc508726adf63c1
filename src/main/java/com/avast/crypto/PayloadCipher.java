package com.avast.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM payload cipher. The output is a random 12-byte nonce followed by the ciphertext and its
 * 16-byte tag. Each call first takes the size: with a null output buffer it only returns the
 * number of bytes the call needs.
 */
public class PayloadCipher {
    private static final int NONCE_LENGTH = 12;
    private static final int TAG_LENGTH = 16;
    private static final SecureRandom random = new SecureRandom();

    /**
     * Encrypts the first len bytes of payload under key into output and returns the encrypted
     * length (len + 28).
     */
    public static int encrypt(byte[] key, byte[] payload, int len, byte[] output) throws PayloadException {
        int size = NONCE_LENGTH + len + TAG_LENGTH;
        if (output == null) {
            return size;
        }
        if (output.length < size) {
            throw new PayloadException("Output buffer too small");
        }
        byte[] nonce = new byte[NONCE_LENGTH];
        random.nextBytes(nonce);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_LENGTH * 8, nonce));
            System.arraycopy(nonce, 0, output, 0, NONCE_LENGTH);
            return NONCE_LENGTH + cipher.doFinal(payload, 0, len, output, NONCE_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new PayloadException(e);
        }
    }

    /**
     * Decrypts the first len bytes of payload under key into output and returns the plain length.
     * A wrong key or altered bytes fail the tag check.
     */
    public static int decrypt(byte[] key, byte[] payload, int len, byte[] output) throws PayloadException {
        if (len < NONCE_LENGTH + TAG_LENGTH) {
            throw new PayloadException("Payload too short");
        }
        if (output == null) {
            return len - NONCE_LENGTH - TAG_LENGTH;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_LENGTH * 8, payload, 0, NONCE_LENGTH));
            byte[] plain = cipher.doFinal(payload, NONCE_LENGTH, len - NONCE_LENGTH);
            if (output.length < plain.length) {
                throw new PayloadException("Output buffer too small");
            }
            System.arraycopy(plain, 0, output, 0, plain.length);
            return plain.length;
        } catch (GeneralSecurityException e) {
            throw new PayloadException(e);
        }
    }
}

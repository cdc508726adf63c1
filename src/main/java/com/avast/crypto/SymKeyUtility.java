package com.avast.crypto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

/**
 * Utility for symmetric key operations
 */
public class SymKeyUtility {
    /**
     * Key lengths supported by AES.
     */
    public static enum KeyLen {

        KEY_128, KEY_192, KEY_256, INVALID;


        /**
         * Gets key size for PRNG usage.
         * @return Key size, or -1 for erroneous input
         */
        public int getKeySize() {
            int result = -1;
            switch (this)
            {
                case KEY_128 : result = 128;
                    break;
                case KEY_192 : result = 192;
                    break;
                case KEY_256 : result = 256;
                    break;
            }
            return result;
        }

    }

    private static byte[] generateAesKey(byte seed[], KeyLen len) throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        random.setSeed(seed);
        // mix in fresh entropy so the key does not depend only on the given seed
        random.setSeed(new SecureRandom().generateSeed(32));
        keyGen.init(len.getKeySize(), random);
        SecretKey key = keyGen.generateKey();
        return key.getEncoded();
    }

    /**
     * @return random AES key
     */
    public static byte[] randomKey() throws KeyUtilityException {
        // The time only seeds the PRNG; fresh entropy is mixed in before the key is made. The key
        // is always 256 bits.
        long sysCurrMillis = System.currentTimeMillis();

        try {
            byte[] seed = Utility.longToBytes(sysCurrMillis);
            return generateAesKey(seed, KeyLen.KEY_256);
        } catch (IOException ex) {
            throw new KeyUtilityException(ex);
        } catch (NoSuchAlgorithmException ex) {
            throw new KeyUtilityException(ex);
        }
    }

    /**
     * @param feedKey root key used for hierarchy key derivation
     * @param dayStartTs feed's creation day timestamp
     * @param hmac Mac used to derive key
     * @return feed key
     */
    public static byte[] deriveKey(byte[] feedKey, long dayStartTs, Mac hmac) throws KeyUtilityException {
        HKDF key = new HKDF(hmac);
        try {
            // The day timestamp is the HKDF salt and the root key is the input keying material.
            // Different days therefore give different keys.
            byte[] extract = key.extract(Utility.longToBytes(dayStartTs), feedKey);
            // Empty info, and output as long as the root key, so a 32-byte root gives a 32-byte
            // derived key.
            return key.expand(extract, "".getBytes(), feedKey.length);
        } catch (IOException ex) {
            throw new KeyUtilityException(ex);
        } catch (InvalidKeyException ex) {
            throw new KeyUtilityException(ex);
        } catch (NoSuchAlgorithmException ex) {
            throw new KeyUtilityException(ex);
        }
    }

    /**
     * @param payload data to encrypt
     * @param feedKey root key used for hierarchy feed key derivation
     * @param dayStartTs feed's creation day timestamp
     * @param hmac Mac used to derive key
     * @return encrypted payload
     */
    public static byte[] encryptPayload(byte[] payload, byte[] feedKey, long dayStartTs, Mac hmac) throws KeyUtilityException {
        try {
            byte[] feedKeyInner = deriveKey(feedKey, dayStartTs, hmac);
            // The first call, with null output, is used only for its return value as the buffer
            // size. The second call fills that buffer.
            byte[] output = new byte[PayloadCipher.encrypt(feedKeyInner, payload, payload.length, null)];
            PayloadCipher.encrypt(feedKeyInner, payload, payload.length, output);
            return output;
        } catch (PayloadException ex) {
            throw new KeyUtilityException(ex);
        }
    }

    /**
     * @param payload data to decrypt
     * @param feedKey root key used for hierarchy feed key derivation
     * @param dayStartTs feed's creation day timestamp
     * @param hmac Mac used to derive key
     * @return decrypted payload
     */
    public static byte[] decryptPayload(byte[] payload, byte[] feedKey, long dayStartTs, Mac hmac) throws KeyUtilityException {
        int payloadLen = payload.length;
        try {
            byte[] feedKeyInner = deriveKey(feedKey, dayStartTs, hmac);
            // The work buffer is sized to the ciphertext length. Only the decompLen bytes the
            // cipher reports are copied out.
            byte[] buffer = new byte[payloadLen];
            int decompLen = PayloadCipher.decrypt(feedKeyInner, payload, payload.length, buffer);
            byte[] output = new byte[decompLen];
            System.arraycopy(buffer, 0, output, 0, decompLen);
            return output;
        } catch (PayloadException ex) {
            throw new KeyUtilityException(ex);
        }
    }
}

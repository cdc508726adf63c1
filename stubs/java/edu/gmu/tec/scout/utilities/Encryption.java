// Stand-in for secure-preferences' Encryption (edu.gmu.tec.scout.utilities, served by no registry):
// AES under a key made from the given secret. The same text always gives the same bytes, so the
// encrypted preference names can be looked up.
package edu.gmu.tec.scout.utilities;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public Encryption(String secret) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes("UTF-8"));
        key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        iv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
        Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(data);
    }

    public byte[] decrypt(byte[] data) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE).doFinal(data);
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, iv);
        return cipher;
    }
}

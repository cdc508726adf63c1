package com.avast.crypto;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Byte helpers for the key derivation.
 */
public class Utility {

    /**
     * The value as 8 big-endian bytes, the salt form of a timestamp or sequence number.
     */
    public static byte[] longToBytes(long value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(8);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(value);
        out.flush();
        return bytes.toByteArray();
    }
}

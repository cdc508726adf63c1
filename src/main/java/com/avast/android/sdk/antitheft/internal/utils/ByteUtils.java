/*
 * Converts values to and from okio ByteString for protocol payloads. Wire messages are encoded
 * whole, strings as UTF-8, ints as four big-endian bytes through Guava Ints, and booleans as a
 * single byte 1 or 0.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import com.google.common.primitives.Ints;

import com.squareup.wire.Message;

import okio.ByteString;

/**
 * Helper methods to convert from/to ByteString
 */
public class ByteUtils {

    public static ByteString encodeObject(Message object) {
        return object != null ? ByteString.of(object.encode()) : null;
    }

    public static ByteString encodeUtf8(String string) {
        return string != null ? ByteString.encodeUtf8(string) : null;
    }

    public static ByteString encodeInt(int integer) {
        // Big-endian, e.g. 258 becomes the bytes 00 00 01 02.
        return ByteString.of(Ints.toByteArray(integer));
    }

    public static ByteString encodeBoolean(boolean bool) {
        return ByteString.of(bool ? new byte[] { 1 } : new byte[] { 0 });
    }

    public static String decodeUtf8(ByteString b) {
        return b.utf8();
    }

    public static int decodeInt(ByteString b) {
        // Guava reads the first four bytes and throws IllegalArgumentException when there are
        // fewer.
        return Ints.fromByteArray(b.toByteArray());
    }

    public static boolean decodeBoolean(ByteString b) {
        // Any byte other than 1 decodes as false, and an empty ByteString throws.
        return b.getByte(0) == 1;
    }
}

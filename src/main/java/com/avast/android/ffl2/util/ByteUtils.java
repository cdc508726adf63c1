/*
 * Static helpers that convert byte arrays and protobuf ByteStrings to Base64 text and back, always
 * with Android's DEFAULT flags.
 */
package com.avast.android.ffl2.util;

import android.util.Base64;

import com.google.protobuf.ByteString;

public class ByteUtils {

    public static String encodeBase64(byte[] array) {
        // Trim removes only the newline that DEFAULT appends at the end.
        return Base64.encodeToString(array, Base64.DEFAULT).trim();
    }

    public static String encodeByteStringBase64(ByteString byteString) {
        return encodeBase64(byteString.toByteArray());
    }

    public static ByteString decodeBase64(String data) {
        return ByteString.copyFrom(Base64.decode(data, Base64.DEFAULT));
    }
}

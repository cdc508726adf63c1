package com.avast.android.utils.crypto;

import android.os.Build;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Fixes for the weak seeding of the OpenSSL PRNG on Android 4.1 to 4.3 (API 16 to 18); other
 * versions need none.
 */
public final class PRNGFixes {

    /**
     * Seeds the OpenSSL PRNG with device and time specific data and checks its entropy source.
     *
     * @throws SecurityException if the fix cannot be applied
     */
    public static void apply() throws SecurityException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        try {
            Class<?> nativeCrypto = Class.forName("org.apache.harmony.xnet.provider.jsse.NativeCrypto");
            nativeCrypto.getMethod("RAND_seed", byte[].class).invoke(null, (Object) generateSeed());
            int bytesRead = (Integer) nativeCrypto.getMethod("RAND_load_file", String.class, long.class)
                    .invoke(null, "/dev/urandom", 1024);
            if (bytesRead != 1024) {
                throw new IOException("Unexpected number of bytes read from /dev/urandom: " + bytesRead);
            }
        } catch (Exception e) {
            throw new SecurityException("Failed to seed OpenSSL PRNG", e);
        }
    }

    private static byte[] generateSeed() throws IOException {
        ByteArrayOutputStream seedBuffer = new ByteArrayOutputStream();
        DataOutputStream seedBufferOut = new DataOutputStream(seedBuffer);
        seedBufferOut.writeLong(System.currentTimeMillis());
        seedBufferOut.writeLong(System.nanoTime());
        seedBufferOut.writeInt(Process.myPid());
        seedBufferOut.writeInt(Process.myUid());
        seedBufferOut.writeUTF(Build.FINGERPRINT + Build.SERIAL);
        seedBufferOut.close();
        return seedBuffer.toByteArray();
    }
}

/*
 * Gives each thread its own lazily created Mac for HmacSHA1 and HmacSHA256. A Mac keeps key and
 * update state between calls, so per-thread instances keep threads from sharing that state.
 * Callers must still init the returned Mac themselves.
 */
package com.avast.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

public class ThreadLocalMac {

    /**
     * initialValue runs on the first get in each thread, so every thread receives a distinct
     * instance.
     */
    private static final ThreadLocal<Mac> hmacSha1 = new ThreadLocal<Mac>() {
        @Override
        protected Mac initialValue() {
            return createHmacSha1();
        }

        protected Mac createHmacSha1() {
            try {
                return Mac.getInstance("HmacSHA1");
            } catch (NoSuchAlgorithmException ex) {
                // A missing algorithm surfaces as an unchecked exception from the first get, not
                // at class load.
                throw new RuntimeException("Cannot create HMAC instance", ex);
            }
        }
    };

    private static final ThreadLocal<Mac> hmacSha256 = new ThreadLocal<Mac>() {
        @Override
        protected Mac initialValue() {
            return createHmacSha256();
        }

        protected Mac createHmacSha256() {
            try {
                return Mac.getInstance("HmacSHA256");
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException("Cannot create HMAC instance", ex);
            }
        }
    };

    public static Mac getHmacSha1() {
        return hmacSha1.get();
    }

    public static Mac getHmacSha256() {
        return hmacSha256.get();
    }

}

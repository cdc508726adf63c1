/*
 * Carries the server's reported time in milliseconds when a signed request is rejected for its
 * timestamp.
 */
package com.avast.android.ffl.v2;

import java.io.IOException;

public class InvalidRequestTimeException extends IOException {
    private final long serverTime;

    public InvalidRequestTimeException(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getServerTime() {
        return serverTime;
    }
}

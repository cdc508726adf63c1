package com.avast.android.sdk.antitheft.internal.utils;

public class ExponentialBackoff {

    /**
     * attempt is zero-based. Example: attempt 3 waits 4000 ms, and attempt 15 and every later one
     * waits 16,384,000 ms.
     */
    public static long computeBackoffMillis(int attempt) {
        if (attempt == 0) {
            // 1-st attempt should be executed immediately
            return 0L;
        } else if (attempt < 0) {
            throw new IndexOutOfBoundsException("Attempt cannot be negative");
        } else {
            // 2-nd attempt is executed after 2^0 = 1 second, 3-rd after 2^1 = 2 seconds, ...
            // The exponent is capped, so the backoff never exceeds 2^14 = 16384 seconds (~4.5 hours)
            long wait = (1L << (Math.min(attempt, 15) - 1)) * 1000L;

            return wait;
        }
    }
}

/*
 * Acquires and releases wake locks keyed by a class, optionally with a time cap.
 */
package com.avast.android.sdk.antitheft.internal.wakelock;

public interface WakeLockProvider {

    void acquire(Class lockClazz);
    void acquire(Class lockClazz, long maxAllowedDurationMs);
    void release(Class lockClazz);

}

/*
 * Keeps at most one partial wake lock per key class in a map. Acquire creates one when the
 * WAKE_LOCK permission is granted and no held lock exists for that key, and release frees and
 * forgets it. Both methods synchronize on the instance.
 */
package com.avast.android.sdk.antitheft.internal.wakelock;

import android.Manifest;
import android.content.Context;
import android.os.PowerManager;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

import java.util.HashMap;

public class WakeLockProviderImpl implements WakeLockProvider {

    private final Context context;
    private final PowerManager powerManager;

    /**
     * An entry can remain after its timeout expires; isHeld then reports false, so the next
     * acquire replaces it.
     */
    private final HashMap<Class, PowerManager.WakeLock> wakeLocks = new HashMap<Class, PowerManager.WakeLock>();

    public WakeLockProviderImpl(Context context){
        this.context = context;
        powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
    }

    public boolean isHeld(Class lockClazz) {
        return wakeLocks.get(lockClazz)!= null && wakeLocks.get(lockClazz).isHeld();
    }

    @Override
    public void acquire(Class lockClazz) {
        acquire(lockClazz, 30 * 1000);
    }

    @Override
    public synchronized void acquire(Class lockClazz, long maxAllowedDurationMs) {

        if (!PrivilegeUtils.hasPermission(context, Manifest.permission.WAKE_LOCK)) {
            // Without the permission the call only logs, and callers go on with no lock held.
            LH.logger.warning("Missing permission to acquire a wake lock. Will continue without it.", new Object[0]);
        } else if (!isHeld(lockClazz)) {

            // A zero or negative duration falls back to the 30 000 ms default, so every lock has a
            // timeout.
            if (maxAllowedDurationMs <= 0) {
                maxAllowedDurationMs = 30 * 1000;
            }

            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockClazz.getName());
            // Not reference counted, so a single release frees the lock.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(maxAllowedDurationMs);

            wakeLocks.put(lockClazz, wakeLock);
        }
    }

    @Override
    public synchronized void release(Class lockClazz) {

        PowerManager.WakeLock wakeLock = wakeLocks.get(lockClazz);
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLocks.remove(lockClazz);
        }

    }
}

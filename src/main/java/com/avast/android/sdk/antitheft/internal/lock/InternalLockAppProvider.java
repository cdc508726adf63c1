package com.avast.android.sdk.antitheft.internal.lock;

import com.avast.android.sdk.antitheft.exception.AntiTheftNotEnabledException;
import com.avast.android.sdk.antitheft.internal.process.WatchingThreadTypeEnum;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;

public interface InternalLockAppProvider extends LockAppProvider {
    @Override
    void lockApp();

    /**
     * Handles an app coming to the foreground. type names the watcher that saw it; throws when
     * Anti-Theft is not activated.
     */
    void onAppForeground(WatchingThreadTypeEnum type, String packageName, String className, boolean timeToKill)
            throws AntiTheftNotEnabledException;
}

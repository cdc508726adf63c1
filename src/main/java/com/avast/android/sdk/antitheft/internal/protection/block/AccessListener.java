/*
 * Receives foreground-process changes and forwards each one to the injected
 * InternalLockAppProvider unchanged: watching thread type, app name, version and launcher flag.
 * The field is filled from the core component in the constructor, so AntiTheftCore must be
 * initialized before an instance is created.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProvider;
import com.avast.android.sdk.antitheft.internal.process.OnCurrentProcessChangedListener;
import com.avast.android.sdk.antitheft.internal.process.WatchingThreadTypeEnum;

import javax.inject.Inject;

public class AccessListener implements OnCurrentProcessChangedListener {

    @Inject
    InternalLockAppProvider mInternalLockAppProvider;
    
    public AccessListener() {
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCurrentProcessChanged(WatchingThreadTypeEnum threadType, String appName, String appVersion, boolean isLauncher) {
        mInternalLockAppProvider.onAppForeground(threadType, appName, appVersion, isLauncher);
    }
}

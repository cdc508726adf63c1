package com.avast.android.sdk.antitheft.internal.lock.statusbar;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.utils.android.IntentUtils;

import javax.inject.Inject;

/**
 * Fallback where the status bar parts cannot be disabled: until terminated, it keeps collapsing
 * the status bar and closing system dialogs while the lock screen is enabled.
 */
public class StatusBarThread extends Thread {

    private static final long INTERVAL_MS = 200;

    @Inject
    Context mApplicationContext;

    @Inject
    InternalLockScreenProvider mInternalLockScreenProvider;

    @Inject
    StatusBarManager mStatusBarManager;

    private volatile boolean terminated;

    public StatusBarThread() {
        super("AntiTheft-StatusBar");
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    @Override
    public void run() {
        while (!terminated) {
            // the thread starts before the lock status is set
            if (mInternalLockScreenProvider.isLockScreenEnabled()) {
                mStatusBarManager.collapse();
                IntentUtils.closeSystemDialogs(mApplicationContext);
            }
            try {
                sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void terminate() {
        terminated = true;
        interrupt();
    }
}

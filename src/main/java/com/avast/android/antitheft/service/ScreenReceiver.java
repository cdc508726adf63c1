package com.avast.android.antitheft.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The screen went off: the monitor stops; it came on: the monitor starts again.
 */
class ScreenReceiver extends BroadcastReceiver {

    private final LockService service;

    ScreenReceiver(LockService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            synchronized (service.lock) {
                if (service.monitorThread != null) {
                    service.monitorThread.interrupt();
                    service.monitorThread = null;
                }
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            service.startLockThread();
        }
    }
}

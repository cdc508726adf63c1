package com.avast.android.antitheft.service;

import android.os.Build;

/**
 * Starts the monitor thread again unless one runs.
 */
class MonitorRunnable implements Runnable {

    private final LockService service;

    MonitorRunnable(LockService service) {
        this.service = service;
    }

    @Override
    public void run() {
        synchronized (service.lock) {
            if (!service.stopped && (service.monitorThread == null || !service.monitorThread.isAlive())) {
                service.monitorThread = new Thread(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ? service.legacyLockRunnable
                        : service.lockRunnable);
                service.monitorThread.start();
            }
        }
    }
}

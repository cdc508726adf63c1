package com.avast.android.antitheft.service;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Checks the activity on top every half second while the service locks.
 */
class LockRunnable implements Runnable {

    private final LockService service;

    LockRunnable(LockService service) {
        this.service = service;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        ActivityManager am = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
        while (!service.stopped && !Thread.currentThread().isInterrupted()) {
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                service.checkActivity(tasks.get(0).topActivity.flattenToString().toLowerCase(Locale.US), true);
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

package com.avast.android.antitheft.deprecationwrappers;

import android.app.admin.DevicePolicyManager;
import android.os.AsyncTask;

import com.avast.android.generic.util.DebugLog;

/**
 * A wipe of the external storage too is not done on every device: if the phone still runs a while
 * later, the wipe is done again without it.
 */
class WipeCompletionTask extends AsyncTask<Void, Void, Void> {

    private final V22AndHigherDevicePolicyManagerAdmin admin;
    private final DevicePolicyManager manager;

    WipeCompletionTask(V22AndHigherDevicePolicyManagerAdmin admin, DevicePolicyManager manager) {
        this.admin = admin;
        this.manager = manager;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            return null;
        }
        DebugLog.log("AvastGeneric", "Device not wiped yet, wiping without the external storage");
        manager.wipeData(0);
        return null;
    }
}

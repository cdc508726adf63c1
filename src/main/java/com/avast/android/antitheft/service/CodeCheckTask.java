package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.DebugLog;

/**
 * A valid code was dialled: the app opens.
 */
class CodeCheckTask implements Runnable {

    private final BootListener listener;
    private final Context context;
    private final String code;

    CodeCheckTask(BootListener listener, Context context, String code) {
        this.listener = listener;
        this.context = context;
        this.code = code;
    }

    @Override
    public void run() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            DebugLog.log("AvastAntiTheft", "No launch activity");
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}

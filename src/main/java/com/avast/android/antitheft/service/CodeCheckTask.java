package com.avast.android.antitheft.service;

import android.content.Context;

import eu.inmite.android.fw.utils.IntentUtils;

/**
 * A valid code was dialled: the app opens.
 */
class CodeCheckTask implements Runnable {

    private final Context context;

    CodeCheckTask(BootListener listener, Context context, String code) {
        this.context = context;
    }

    @Override
    public void run() {
        IntentUtils.openApp(context, context.getPackageName());
    }
}

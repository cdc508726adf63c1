package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.ActivityHelper;
import com.avast.android.generic.util.ServiceStarter;

/**
 * A system event that BootListener got, handed on with its action and extras to the app's service,
 * which acts on it.
 */
abstract class ForwardTask implements Runnable {

    final Context context;
    final Intent intent;

    ForwardTask(BootListener listener, Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        ActivityHelper.ensureActive(context);
        Intent i = new Intent(intent.getAction());
        if (intent.getExtras() != null) {
            i.putExtras(intent.getExtras());
        }
        ServiceStarter.start(context, i, context.getPackageName());
    }
}

package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

/**
 * The SIM card changed state (NOT_READY is skipped by the caller).
 */
class SimStateTask extends ForwardTask {

    SimStateTask(BootListener listener, Context context, Intent intent) {
        super(listener, context, intent);
    }
}

package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

/**
 * The network came or went.
 */
class ConnectivityChangeTask extends ForwardTask {

    ConnectivityChangeTask(BootListener listener, Context context, Intent intent) {
        super(listener, context, intent);
    }
}

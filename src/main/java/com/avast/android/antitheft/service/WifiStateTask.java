package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

/**
 * Wi-Fi was switched.
 */
class WifiStateTask extends ForwardTask {

    WifiStateTask(BootListener listener, Context context, Intent intent) {
        super(listener, context, intent);
    }
}

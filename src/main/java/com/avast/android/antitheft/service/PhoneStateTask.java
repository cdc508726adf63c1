package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

/**
 * A call started, was answered or ended.
 */
class PhoneStateTask extends ForwardTask {

    PhoneStateTask(BootListener listener, Context context, Intent intent) {
        super(listener, context, intent);
    }
}

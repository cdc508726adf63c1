package com.avast.android.antitheft.service;

import android.content.Context;
import android.content.Intent;

/**
 * The phone entered or left a watched area.
 */
class GeofenceTask extends ForwardTask {

    GeofenceTask(BootListener listener, Context context, Intent intent) {
        super(listener, context, intent);
    }
}

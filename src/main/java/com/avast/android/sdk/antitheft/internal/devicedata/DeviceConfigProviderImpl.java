package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;

/**
 * A device is supported for the Google APIs when Play services are present.
 */
public class DeviceConfigProviderImpl implements DeviceConfigProvider {

    private final Context context;

    public DeviceConfigProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isDeviceSupported() {
        return DeviceUtils.hasPlayServices();
    }
}

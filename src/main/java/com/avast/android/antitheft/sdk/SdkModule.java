package com.avast.android.antitheft.sdk;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * The SDK instance and the providers the app reads from it.
 */
@dagger.Module
public class SdkModule {

    private final AntiTheft antiTheft;

    public SdkModule(AntiTheft antiTheft) {
        this.antiTheft = antiTheft;
    }

    @Provides
    @Singleton
    AntiTheft getAntiTheft() {
        return antiTheft;
    }

    @Provides
    @Singleton
    SettingsProvider getSettingsProvider() {
        return antiTheft.getSettingsProvider();
    }

    @Provides
    @Singleton
    CloudUploadProvider getCloudUploadProvider() {
        return antiTheft.getCloudUploadProvider();
    }

    @Provides
    @Singleton
    DialAndLaunchProvider getDialAndLaunchProvider() {
        return antiTheft.getDialAndLaunchProvider();
    }

    @Provides
    @Singleton
    LocationProvider getLocationProvider() {
        return antiTheft.getLocationProvider();
    }

    @Provides
    @Singleton
    SimInfoProvider getSimInfoProvider() {
        return antiTheft.getSimInfoProvider();
    }
}

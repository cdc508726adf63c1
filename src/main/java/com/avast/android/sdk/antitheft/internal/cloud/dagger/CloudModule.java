package com.avast.android.sdk.antitheft.internal.cloud.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.internal.cloud.CloudActivityDelegateImpl;
import com.avast.android.sdk.antitheft.internal.cloud.CloudListenerManager;
import com.avast.android.sdk.antitheft.internal.cloud.CloudListenerManagerImpl;
import com.avast.android.sdk.antitheft.internal.cloud.cloudservice.CloudService;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Module for cloud upload.
 */
@Module
public class CloudModule {

    @Provides
    @CloudScope
    CloudListenerManager provideCloudListenerManager() {
        return new CloudListenerManagerImpl();
    }

    @Provides
    @CloudScope
    CloudActivityDelegate provideCloudActivityDelegate() {
        return new CloudActivityDelegateImpl();
    }

    @Provides
    @CloudScope
    @Named("GOOGLE_DRIVE")
    CloudService provideGoogleDriveCloudService(Context context, ConfigProvider configProvider, CloudListenerManager cloudListenerManager) {
        return new CloudService(context, configProvider, cloudListenerManager);
    }
}

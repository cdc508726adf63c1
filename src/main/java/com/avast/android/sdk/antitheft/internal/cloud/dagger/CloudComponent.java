package com.avast.android.sdk.antitheft.internal.cloud.dagger;

import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProviderImpl;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;

import dagger.Component;

/**
 * Dagger injector component for the cloud upload provider.
 */
@CloudScope
@Component(modules = {CloudModule.class}, dependencies = {AntiTheftComponent.class})
public interface CloudComponent {

    void inject(InternalCloudUploadProviderImpl provider);
}

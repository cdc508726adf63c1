/*
 * Dagger module that turns the CloudUploadProvider into its CloudActivityDelegate by asking the
 * upload provider for its activity delegate.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;

import dagger.Provides;

@dagger.Module
public class SdkActivityModule {
    @Provides
    public CloudActivityDelegate provideCloudActivityDelegate(CloudUploadProvider cloudProvider) {
        return cloudProvider.getActivityDelegate();
    }
}

/*
 * Dagger module binding AppInfoProvider and ABTestProvider to their default implementations by
 * returning the injected instance unchanged; the component builds those instances through their
 * own factories and memoizes the results.
 */
package com.avast.android.feed.internal.params.di;

import com.avast.android.feed.internal.params.abtest.ABTestProvider;
import com.avast.android.feed.internal.params.abtest.DefaultABTestProvider;
import com.avast.android.feed.internal.params.appinfo.AppInfoProvider;
import com.avast.android.feed.internal.params.appinfo.DefaultAppInfoProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class VanillaParamsModule {

    @Provides
    AppInfoProvider provideAppInfoProvider(DefaultAppInfoProvider defaultAppInfoProvider) {
        return defaultAppInfoProvider;
    }

    @Provides
    ABTestProvider provideABTestProvider(DefaultABTestProvider defaultABTestProvider) {
        return defaultABTestProvider;
    }
}

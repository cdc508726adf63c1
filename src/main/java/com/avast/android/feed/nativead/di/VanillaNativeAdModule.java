/*
 * Binds each concrete downloader to the NativeAdDownloader interface under its own name, so both
 * can live in one graph without a duplicate binding. Each method returns its argument unchanged
 * and adds only the qualifier.
 */
package com.avast.android.feed.nativead.di;

import com.avast.android.feed.nativead.AvastNativeAdDownloader;
import com.avast.android.feed.nativead.HeyzapNativeAdDownloader;
import com.avast.android.feed.nativead.NativeAdDownloader;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class VanillaNativeAdModule {

    @Provides
    @Named("HeyzapNativeAdDownloader")
    public NativeAdDownloader provideHeyzapNativeAdDownloader(HeyzapNativeAdDownloader downloader) {
        return downloader;
    }

    @Provides
    @Named("AvastNativeAdDownloader")
    public NativeAdDownloader provideAvastNativeAdDownloader(AvastNativeAdDownloader downloader) {
        return downloader;
    }

}

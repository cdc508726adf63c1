/*
 * Exposes the two native ad downloaders, told apart by name qualifiers because both share the
 * NativeAdDownloader type.
 */
package com.avast.android.feed.nativead.di;

import com.avast.android.feed.nativead.NativeAdDownloader;

import javax.inject.Named;

public interface NativeAdProvisions {

    @Named("HeyzapNativeAdDownloader")
    NativeAdDownloader heyzapNativeAdDownloader();

    @Named("AvastNativeAdDownloader")
    NativeAdDownloader avastNativeAdDownloader();

}

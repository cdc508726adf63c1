// Stand-in for the Heyzap SDK: told how a native load ended, and of shows and clicks.
package com.heyzap.sdk.ads;

public interface NativeListener {

    void onAdLoaded(NativeAd nativeAd);

    void onError(HeyzapAds.NativeError nativeError);

    void onAdClicked(NativeAd nativeAd);

    void onAdShown(NativeAd nativeAd);
}

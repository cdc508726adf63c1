/*
 * Loads one native ad through Heyzap's mediation for the ad unit's Heyzap tag. doLoad builds
 * mediator analytics, sets one listener for both Heyzap and AdMob results, and starts the load. It
 * neither waits nor times out: handlerThread is quit right after the load call. On success the
 * listener wraps the ad, adds network and extras to mAnalytics, caches it, notifies and loads
 * creatives. Errors are reported with the analytics as they stand.
 */
package com.avast.android.feed.nativead;

import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.NativeAd;
import com.heyzap.sdk.ads.NativeListener;

import javax.inject.Inject;

public class HeyzapNativeAdDownloader extends AbstractAdDownloader {

    /**
     * Built once and reused for every load: AdMob content ads are disabled, and images are
     * landscape, one per asset, and returned as URLs.
     */
    private final NativeAd.NativeAdOptions adOptions;

    @Inject
    public HeyzapNativeAdDownloader() {
        adOptions = new NativeAd.NativeAdOptions();
        adOptions.setAdMobContentAdsEnabled(false);

        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE);
        builder.setRequestMultipleImages(false);
        builder.setReturnUrlsForImageAssets(true);
        adOptions.setAdMobNativeAdOptionsBuilder(builder);
    }

    @Override
    protected void doLoad() {
        // Both the label and the ad unit in the analytics are the Heyzap tag.
        final Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.newBuilder().setMediator("heyzap")
            .setLabel(mAdUnit.getHeyzapTag()).setAdUnit(mAdUnit.getHeyzapTag()).build();
        mAnalytics = Analytics.builderFrom(mAdUnit.getAnalytics()).setNativeAdDetails(nativeAdDetails).build();
        final NativeAd ad = new NativeAd(adOptions);
        logRequest();

        notifyQueryMediator(mAnalytics);

        HeyzapListener listener = new HeyzapListener();
        // The same object is set as both the plain and the AdMob listener, so both result paths
        // end up in HeyzapListener.
        ad.setListener(listener);
        ad.setAdmobListener(listener);
        ad.load(mAdUnit.getHeyzapTag());
        // Quit without waiting; the result comes only through the listener callbacks.
        handlerThread.quit();
    }

    private void logRequest() {
        LH.feedSdkLog.debug(
            "Request to load native ad via heyzap mediation" + "\n" + "{" + "\n"
                + " cache id: " + mAdUnit.getCacheKey() + "\n" + " tag: "
                + mAdUnit.getHeyzapTag() + "\n" + " analytics card id: "
                + mAdUnit.getAnalyticsId() + "\n" + "}");
    }

    /**
     * Callbacks rebuild the shared mAnalytics field itself, so details added on a success stay on
     * it for any later report from this downloader.
     */
    private class HeyzapListener implements NativeAd.AdmobListener, NativeListener {
        @Override
        public void onContentAdLoaded(com.heyzap.sdk.ads.NativeAd nativeAd,
                                      NativeContentAd nativeContentAd) {
            // ignore the unwanted ads
        }

        @Override
        public void onAppInstallAdLoaded(com.heyzap.sdk.ads.NativeAd nativeAd,
                                         NativeAppInstallAd nativeAppInstallAd) {
            // The network is fixed to "admob" here, not read from the wrapper.
            final AdMobAppInstallAd adMobAd = new AdMobAppInstallAd(nativeAd, nativeAppInstallAd);
            final Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.builderFrom(mAnalytics
                .getNativeAdDetails()).setNetwork("admob").setExtras(adMobAd.getAttributes()).build();
            mAnalytics = Analytics.builderFrom(mAnalytics).setNativeAdDetails(nativeAdDetails).build();

            final NativeAdCacheEntry entry = new NativeAdCacheEntry(mAnalytics, mAdUnit.getCacheKey(), adMobAd);

            // saving ad to global cache
            cacheAd(entry);

            // AdUnit was loaded
            notifyAdLoaded(mAnalytics, mAdUnit.getCacheKey(), false);

            loadCreatives(entry);
        }

        @Override
        public void onAdLoaded(com.heyzap.sdk.ads.NativeAd nativeAd) {
            final NativeAdWrapper adWrapper;

            // Facebook results are unwrapped to the underlying Facebook NativeAd so FacebookAd can
            // use its API; every other network goes through HeyzapAd. The cast throws
            // ClassCastException if that object is of another type.
            if ("facebook".equals(nativeAd.getNetwork())) {
                adWrapper = new FacebookAd((com.facebook.ads.NativeAd) nativeAd.getNativeAdObject());
            } else {
                adWrapper = new HeyzapAd(nativeAd);
            }

            // The wrapper's network name is normalized before it is recorded.
            final Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.builderFrom(
                mAnalytics.getNativeAdDetails())
                .setNetwork(Utils.normalizeNetworkName(adWrapper.getNetwork()))
                .setExtras(adWrapper.getAttributes()).build();
            mAnalytics = Analytics.builderFrom(mAnalytics).setNativeAdDetails(nativeAdDetails).build();

            final NativeAdCacheEntry entry = new NativeAdCacheEntry(mAnalytics, mAdUnit.getCacheKey(), adWrapper);

            // saving ad to global cache
            cacheAd(entry);

            // AdUnit was loaded
            notifyAdLoaded(mAnalytics, mAdUnit.getCacheKey(), false);

            loadCreatives(entry);
        }

        @Override
        public void onError(HeyzapAds.NativeError nativeError) {
            // mAnalytics holds only the mediator details unless an earlier success has already
            // updated it.
            notifyAdError(nativeError.getErrorMessage(), mAnalytics);
        }

        @Override
        public void onAdClicked(com.heyzap.sdk.ads.NativeAd nativeAd) {
            // ignore
        }

        @Override
        public void onAdShown(com.heyzap.sdk.ads.NativeAd nativeAd) {
            // ignore
        }
    }
}

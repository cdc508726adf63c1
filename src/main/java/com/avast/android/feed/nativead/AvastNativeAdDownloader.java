/*
 * Loads one native ad by trying the ad unit's configured networks in order on a pool thread, and
 * stops at the first network that delivers. For each network, tryNetwork posts the SDK request
 * through postTask and blocks on a fresh single-count latch for up to mNetworkTimeout
 * milliseconds. The Facebook or AdMob listener either caches the ad and notifies success, or
 * stores an error text in mPlacement and notifies failure, and then counts the latch down. Each
 * listener keeps the latch that was current when it was built, so callbacks that arrive after a
 * newer attempt has started are dropped. handlerThread is quit when the walk ends or when there is
 * nothing to try.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;

import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;
import com.avast.android.utils.async.ThreadPoolTask;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class AvastNativeAdDownloader extends AbstractAdDownloader {

    /**
     * Latch for the network now being tried, replaced on each attempt. It is volatile because
     * listener callbacks on SDK threads compare against it while the pool thread waits on it.
     */
    private volatile CountDownLatch mAdLatch;

    /**
     * Per-network wait in milliseconds, used by await in awaitLatch.
     */
    private long mNetworkTimeout;

    @Inject
    public AvastNativeAdDownloader(@Named("NativeAdNetworkTimeout") long nativeAdNetworkTimeout) {
        mNetworkTimeout = nativeAdNetworkTimeout;
    }

    @Override
    protected void doLoad() {
        final List<NativeAdNetworkConfig> networks = mAdUnit.getNetworks();
        // An absent or empty network list ends loading at once: the handler thread is quit, and no
        // query event or analytics is produced.
        if (networks == null || networks.size() == 0) {
            handlerThread.quit();
            return;
        }

        // Built before any request because logRequest and both listener constructors read
        // mAnalytics.
        final Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.newBuilder()
            .setMediator("avast").build();
        mAnalytics = Analytics.builderFrom(mAdUnit.getAnalytics()).setNativeAdDetails(nativeAdDetails).build();

        notifyQueryMediator(mAnalytics);

        // The walk runs off the calling thread because tryNetwork blocks for up to the timeout on
        // each network.
        new ThreadPoolTask() {
            @Override
            public void runWork() {
                for (NativeAdNetworkConfig config : networks) {
                    // Clears the previous network's error so hasErrorMessage reflects only this
                    // attempt. Without it, a success after a failure would still read as a failure
                    // and the walk would go on.
                    mPlacement = null;
                    if (tryNetwork(config)) {
                        break;
                    }
                }
                // Reached both after a success and after every network has failed, timed out or
                // been skipped.
                handlerThread.quit();
            }
        }.startTask();
    }

    /**
     * mPlacement holds the error text set by a listener's failure callback, so non-null means the
     * current network failed.
     */
    private boolean hasErrorMessage() {
        return mPlacement != null;
    }

    /**
     * Returns true only if the latch reached zero within mNetworkTimeout milliseconds. A timeout
     * and an interrupt both leave result false, so an interrupted wait counts as a timeout.
     */
    private boolean awaitLatch() {
        boolean result = false;
        try {
            result = mAdLatch.await(mNetworkTimeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) {
        }

        return result;
    }

    private void releaseLatch() {
        mAdLatch.countDown();
    }

    /**
     * Loads an ad from the given network and waits for the result; returns true when no further network
     * needs to be tried.
     */
    protected boolean tryNetwork(final NativeAdNetworkConfig config) {
        logRequest(config);
        // A config without a network name or ad unit id is skipped without waiting. This also
        // keeps a null name out of the string switch in loadFromNetwork.
        if (TextUtils.isEmpty(config.getNetwork()) || TextUtils.isEmpty(config.getAdUnitId())) {
            return false;
        }

        // The new latch must be in place before the request is posted, because the listeners
        // capture mAdLatch when loadFromNetwork constructs them.
        mAdLatch = new CountDownLatch(1);
        postTask(new Runnable() {
            @Override
            public void run() {
                loadFromNetwork(config);
            }
        });

        // Writes a listener makes before countDown are visible here once await returns true, so
        // mPlacement reflects the callback's outcome.
        final boolean timeout = !awaitLatch();
        if (timeout) {
            postTimeoutEvent();
        }
        // True (stop trying) only when the latch was released in time and no error text was set.
        // Example: AdMob reports no fill, mPlacement becomes "no_fill", this returns false and the
        // next network is tried.
        return !(timeout || hasErrorMessage());
    }

    protected void loadFromNetwork(NativeAdNetworkConfig config) {
        // Only "fan" and "admob" are handled. Any other name sends no request and never releases
        // the latch, so tryNetwork waits the full timeout, posts the timeout event and moves on.
        switch (config.getNetwork()) {
            case "fan":
                loadFacebookAd(config);
                break;
            case "admob":
                loadAdMobAd(config);
                break;
        }
    }

    /**
     * Tries to fill ad with Facebook ad
     */
    protected void loadFacebookAd(NativeAdNetworkConfig config) {
        // The listener keeps this same instance so that onAdLoaded can wrap it.
        final NativeAd nativeAd = new NativeAd(mContext, config.getAdUnitId());
        nativeAd.setAdListener(new FacebookAdListener(config, nativeAd));
        nativeAd.loadAd();
    }

    /**
     * Tries to fill ad with AdMob ad
     */
    protected void loadAdMobAd(NativeAdNetworkConfig config) {
        AdMobAdListener listener = new AdMobAdListener(config);
        // Only app-install ads are requested through forAppInstallAd, and the same listener
        // receives load failures through withAdListener. Images are landscape, one per asset, and
        // returned as URLs.
        AdLoader adLoader = new AdLoader.Builder(mContext, config.getAdUnitId())
            .forAppInstallAd(listener)
            .withAdListener(listener)
            .withNativeAdOptions(new NativeAdOptions.Builder()
                .setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
                .setReturnUrlsForImageAssets(true)
                .setRequestMultipleImages(false).build())
            .withCorrelator(correlator)
            .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void postTimeoutEvent() {
        // Posted with the downloader-level analytics, not the per-network copies the listeners
        // build.
        mBus.post(new NativeAdErrorEvent("avast_timeout", mAnalytics));
    }

    /**
     * Turns AdMob load error codes into short names that are stored in mPlacement. An unrecognized
     * code keeps its number; for example, 42 gives "unknown_error code: 42".
     */
    private static String errorCodeToString(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "internal_error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "invalid_request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "network_error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "no_fill";
            default:
                return "unknown_error code: " + errorCode;
        }
    }

    private void logRequest(NativeAdNetworkConfig config) {
        // Reads mAnalytics, so it relies on doLoad having built it first. It runs even for configs
        // that are then skipped.
        LH.feedSdkLog.debug("Request to load native ad via avast mediation: \n{" + "\n cache id: "
            + mAdUnit.getCacheKey() + "\n network: " + config.getNetwork()
            + "\n adunit id: " + config.getAdUnitId() + "\n label: "
            + config.getLabel() + "\n analytics card id: " + mAnalytics.getCardDetails().getAnalyticsId()
            + "\n session id: " + mAnalytics.getSession().getSessionId()
            + "\n tags: " + mAnalytics.getSession().getTags() + "\n}");
    }

    /**
     * Facebook callback adapter for a single attempt. It holds its own analytics copy tagged with
     * network "facebook" and the config's label and ad unit id.
     */
    private class FacebookAdListener implements com.facebook.ads.AdListener {

        private final NativeAdNetworkConfig config;

        private final NativeAd nativeAd;

        /**
         * The latch of the attempt this listener belongs to, captured at construction.
         */
        private final CountDownLatch latch = mAdLatch;

        private Analytics analytics;

        public FacebookAdListener(NativeAdNetworkConfig config, NativeAd nativeAd) {
            this.config = config;
            this.nativeAd = nativeAd;

            Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.builderFrom(
                mAnalytics.getNativeAdDetails()).setNetwork("facebook")
                .setLabel(this.config.getLabel()).setAdUnit(config.getAdUnitId()).build();
            this.analytics = Analytics.builderFrom(mAnalytics).setNativeAdDetails(nativeAdDetails).build();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // A callback from an attempt that a newer latch has replaced must not touch mPlacement
            // or release the new latch.
            if (latch != mAdLatch) {
                return;
            }
            // NativeAd load failed.
            mPlacement = adError.getErrorMessage();

            notifyAdError(mPlacement, analytics);
            releaseLatch();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (latch != mAdLatch) {
                return;
            }
            FacebookAd facebookAd = new FacebookAd(nativeAd);

            Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails
                .builderFrom(analytics.getNativeAdDetails())
                .setExtras(facebookAd.getAttributes())
                .build();
            // The wrapped ad's attributes become extras in this listener's analytics, which then
            // go into the cache entry and the loaded notification.
            analytics = Analytics.builderFrom(analytics).setNativeAdDetails(nativeAdDetails).build();

            NativeAdCacheEntry entry = new NativeAdCacheEntry(analytics, mAdUnit.getCacheKey(), facebookAd);

            // saving ad to global cache
            cacheAd(entry);

            // AdUnit was loaded
            notifyAdLoaded(analytics, mAdUnit.getCacheKey(), false);

            // load creatives if any
            loadCreatives(entry);

            // Released last, so the waiting thread resumes only after the ad has been cached and
            // reported.
            releaseLatch();
        }
    }

    private class AdMobAdListener extends AdListener
        implements NativeAppInstallAd.OnAppInstallAdLoadedListener, NativeContentAd.OnContentAdLoadedListener {

        private Analytics analytics;

        /**
         * Same stale-attempt guard as in FacebookAdListener.
         */
        private final CountDownLatch latch = mAdLatch;

        final NativeAdNetworkConfig config;

        public AdMobAdListener(NativeAdNetworkConfig config) {
            this.config = config;

            Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.builderFrom(
                mAnalytics.getNativeAdDetails()).setNetwork("admob")
                .setLabel(this.config.getLabel()).setAdUnit(config.getAdUnitId()).build();
            this.analytics = Analytics.builderFrom(mAnalytics).setNativeAdDetails(nativeAdDetails).build();
        }

        @Override
        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
            if (latch != mAdLatch) {
                return;
            }
            // AdMobAppInstallAd takes a Heyzap NativeAd as its first argument; an empty one is
            // created here because this request was made directly through AdLoader.
            com.heyzap.sdk.ads.NativeAd nativeAd = new com.heyzap.sdk.ads.NativeAd();
            AdMobAppInstallAd adMobAd = new AdMobAppInstallAd(nativeAd, appInstallAd);

            Analytics.NativeAdDetails nativeAdDetails = Analytics.NativeAdDetails.builderFrom(analytics
                .getNativeAdDetails()).setExtras(adMobAd.getAttributes()).build();
            analytics = Analytics.builderFrom(analytics).setNativeAdDetails(nativeAdDetails).build();

            NativeAdCacheEntry entry = new NativeAdCacheEntry(analytics, mAdUnit.getCacheKey(), adMobAd);

            // saving ad to global cache
            cacheAd(entry);

            // AdUnit was loaded
            notifyAdLoaded(analytics, mAdUnit.getCacheKey(), false);

            // load creatives if any
            loadCreatives(entry);
            releaseLatch();
        }

        @Override
        public void onContentAdLoaded(NativeContentAd contentAd) {
            // If a content ad arrives, it is neither cached nor reported. The latch is still
            // released, and because mPlacement stays null, tryNetwork treats the attempt as a
            // success and stops.
            if (latch != mAdLatch) {
                return;
            }
            // ignore unwanted ads
            releaseLatch();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            if (latch != mAdLatch) {
                return;
            }
            // The code becomes text both for the error notification and for the failure check in
            // tryNetwork.
            mPlacement = errorCodeToString(i);
            notifyAdError(mPlacement, analytics);
            releaseLatch();
        }
    }
}

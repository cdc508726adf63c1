package com.avast.android.feed.cards.promo;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.cards.nativead.MediatorName;
import com.avast.android.feed.nativead.NativeAdCacheEntry;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.LH;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cell of the "more apps" grid, read from the card's JSON. A product that names packages
 * (comma separated) is an app; one that names none is an ad unit, filled from the native ad cache
 * under its analytics id.
 */
public class Product implements AdUnit {

    @SerializedName("packageNames")
    protected String mPackageNames;

    @SerializedName("label")
    protected String mLabel;

    @SerializedName("icon")
    protected String mIconUrl;

    @SerializedName("contentDescription")
    protected String mContentDescription;

    @SerializedName("analyticsId")
    protected String mAnalyticsId;

    @SerializedName("mediator")
    protected String mMediatorName = MediatorName.MEDIATOR_NONE;

    @SerializedName("tag")
    protected String mHeyzapTag;

    @SerializedName("networks")
    protected List<NativeAdNetworkConfig> mNetworks;

    private transient Analytics mAnalytics;

    private transient NativeAdWrapper mNativeAdWrapper;

    private transient boolean mOverlayShown;

    public String getPackageNames() {
        return mPackageNames;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getContentDescription() {
        return mContentDescription;
    }

    public NativeAdWrapper getNativeAdWrapper() {
        return mNativeAdWrapper;
    }

    public boolean isOverlayShown() {
        return mOverlayShown;
    }

    public void setOverlayShown(boolean overlayShown) {
        mOverlayShown = overlayShown;
    }

    public void setAnalytics(Analytics analytics) {
        mAnalytics = analytics;
    }

    @Override
    public Analytics getAnalytics() {
        return mAnalytics;
    }

    @Override
    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    @Override
    public String getCacheKey() {
        return mAnalyticsId;
    }

    @Override
    public String getMediatorName() {
        return mMediatorName;
    }

    @Override
    public String getHeyzapTag() {
        return mHeyzapTag;
    }

    @Override
    public List<NativeAdNetworkConfig> getNetworks() {
        return mNetworks;
    }

    @Override
    public String getAdChoicesClickUrl() {
        return mNativeAdWrapper != null ? mNativeAdWrapper.getAdChoicesClickUrl() : null;
    }

    @Override
    public String getAdChoicesLogoUrl() {
        return mNativeAdWrapper != null ? mNativeAdWrapper.getAdChoicesLogoUrl() : null;
    }

    @Override
    public boolean loadAdFromCache(NativeAdCache cache) {
        if (mNativeAdWrapper == null) {
            NativeAdCacheEntry entry = cache.obtainEntry(getCacheKey());
            if (entry == null) {
                return false;
            }
            mAnalytics = Analytics.builderFrom(mAnalytics).setNativeAdDetails(entry.getAnalytics().getNativeAdDetails()).build();
            mNativeAdWrapper = entry.getAdWrapper();
            LH.feedSdkLog.debug("Key " + getCacheKey() + " successfully loaded from cache.");
        }
        return true;
    }
}

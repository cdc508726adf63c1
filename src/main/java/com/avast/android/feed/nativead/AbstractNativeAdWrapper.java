/*
 * Base for native ad wrappers. Subclasses fill the protected fields from a network's ad object,
 * and the base answers the NativeAdWrapper queries from those fields, with null, false or no-op
 * defaults for the network-specific parts. load hands the wrapper to a ResourceResolver and keeps
 * the resolver's error on failure. equals, hashCode and getAttributes are derived from the same
 * fields, and impressions go to the wrapped NativeAd when there is one.
 */
package com.avast.android.feed.nativead;

import android.support.v4.util.SimpleArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.ResourceResolver;
import com.google.android.gms.ads.formats.NativeAdView;
import com.heyzap.sdk.ads.NativeAd;

import java.util.List;

public abstract class AbstractNativeAdWrapper implements NativeAdWrapper {
    /**
     * May be null; recordImpression does nothing in that case.
     */
    protected final NativeAd mNativeAd;
    /**
     * Null when the ad offers no cover image, which makes hasCoverImage false and the cover URL
     * null.
     */
    @LoadResource(field = "mCoverImage")
    protected Image mCoverImage;
    @LoadResource(field = "mIcon")
    protected Image mIcon;
    protected String mCallToAction;
    protected String mBody;
    protected String mTitle;
    /**
     * Starts at 0.0, which stays below the star rating threshold until a subclass sets it.
     */
    protected double mRating = 0.0;
    protected String mNetwork;
    protected boolean mIsSponsored;
    protected boolean mIsAdMobInstallAppAd;
    protected boolean mIsAdMobContentAd;
    /**
     * Written only by a failed load, from the resolver's last error, and never cleared by a later
     * successful load.
     */
    protected String mError;

    public AbstractNativeAdWrapper(NativeAd mNativeAd) {
        this.mNativeAd = mNativeAd;
    }

    @Override
    public boolean isSponsored() {
        return mIsSponsored;
    }

    @Override
    public String getNetwork() {
        return mNetwork;
    }

    @Override
    public boolean hasCoverImage() {
        return mCoverImage != null;
    }

    @Override
    public String getCoverImageUrl() {
        // Null when there is no cover image, so comparing a resource URL against it never matches.
        return hasCoverImage() ? mCoverImage.getUrl() : null;
    }

    @Override
    public String getIconUrl() {
        return mIcon != null ? mIcon.getUrl() : null;
    }

    @Override
    public String getAdChoicesClickUrl() {
        return null;
    }

    @Override
    public String getAdChoicesLogoUrl() {
        return null;
    }

    @Override
    public void recordImpression() {
        if (mNativeAd != null) {
            mNativeAd.doImpression();
        }
    }

    @Override
    public boolean isAppInstallAd() {
        return false;
    }

    @Override
    public boolean isContentAd() {
        return mIsAdMobContentAd;
    }

    public boolean isAdMobInstallAppAd() {
        return mIsAdMobInstallAppAd;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getCallToAction() {
        return mCallToAction;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    /**
     * The base always reports not loaded; only an override in a subclass changes this.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }

    public static String stripLineBreaks(String s) {
        // Each run of line breaks, optionally preceded by a single space, becomes one space; for
        // example "a \r\nb" gives "a b" and "a\r\n\r\nb" gives "a b". The input must not be null.
        return s.replaceAll("(( \\r\\n)+|( \\n\\r)+|(\\r\\n)+|(\\n\\r)+|(\\r)+|(\\n)+|( \\n)+|( \\r)+)", " ");
    }

    @Override
    public com.google.android.gms.ads.formats.NativeAd getAdMobAd() {
        return null;
    }

    @Override
    public com.facebook.ads.NativeAd getFacebookAd() {
        return null;
    }

    @Override
    public NativeAdView bindViews(NativeAdView adView, Button button, TextView headline,
            TextView body, ImageView cover, ImageView icon) {
        return null; // do nothing
    }

    @Override
    public boolean load(ResourceResolver resolver, Card card, OnCollectCardVariableListener listener) {
        // The resolver fills the wrapper and reports success; card and listener are passed to it
        // as given.
        boolean loaded = resolver.resolve(this, card, listener);

        if (!loaded) {
            mError = resolver.getLastError();
        }

        return loaded;
    }

    /**
     * For example 3.5 or 4.0 counts as a star rating, while 3.4 does not.
     */
    @Override
    public boolean hasStarRating() {
        // WARNING: Keep same as in AdMobAppInstallAd#isHighStarRating
        return mRating >= 3.5;
    }

    @Override
    public double getStarRating() {
        return mRating;
    }

    @Override
    public void registerViews(View mRootView, List<View> mClickableViews) {
        // do nothing
    }

    /**
     * Two wrappers are equal only when they have the same runtime class and match on the flags,
     * the rating, both images and the four strings. Double.compare makes NaN equal NaN, and
     * mNativeAd and mError are not compared. Image keeps Object's equals, so images match only
     * when both are the same instance or both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        AbstractNativeAdWrapper that = (AbstractNativeAdWrapper) o;

        if (mIsSponsored != that.mIsSponsored)
            return false;
        if (mIsAdMobInstallAppAd != that.mIsAdMobInstallAppAd)
            return false;
        if (mIsAdMobContentAd != that.mIsAdMobContentAd)
            return false;
        if (Double.compare(that.mRating, mRating) != 0)
            return false;
        if (mCoverImage != null ? !mCoverImage.equals(that.mCoverImage)
                : that.mCoverImage != null)
            return false;
        if (mIcon != null ? !mIcon.equals(that.mIcon)
                : that.mIcon != null)
            return false;
        if (!mCallToAction.equals(that.mCallToAction))
            return false;
        if (!mBody.equals(that.mBody))
            return false;
        if (!mTitle.equals(that.mTitle))
            return false;
        return mNetwork.equals(that.mNetwork);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Uses the same fields as equals, combined with the usual multiply-by-31 scheme; the
        // rating enters as its 64-bit pattern folded to 32 bits, as Double.hashCode does.
        result = mCoverImage != null ? mCoverImage.hashCode() : 0;
        result = 31 * result + (mIcon != null ? mIcon.hashCode() : 0);
        result = 31 * result + mCallToAction.hashCode();
        result = 31 * result + mBody.hashCode();
        result = 31 * result + mTitle.hashCode();
        result = 31 * result + mNetwork.hashCode();
        result = 31 * result + (mIsSponsored ? 1 : 0);
        result = 31 * result + (mIsAdMobInstallAppAd ? 1 : 0);
        result = 31 * result + (mIsAdMobContentAd ? 1 : 0);
        temp = Double.doubleToLongBits(mRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SimpleArrayMap<String, String> getAttributes() {
        // Builds a fresh map on each call; an image entry holds null when the ad lacks that image.
        final SimpleArrayMap<String, String> payloads = new SimpleArrayMap<>();
        payloads.put("body", mBody);
        payloads.put("title", mTitle);
        payloads.put("largeImage", getCoverImageUrl());
        payloads.put("icon", getIconUrl());
        return payloads;
    }

    /**
     * Immutable image description; width and height are stored, but only the URL is read here.
     */
    public static final class Image {
        final String url;
        final int width;
        final int height;

        /**
         * Callers pass -1 for an unknown size, as AdMobAppInstallAd does when a drawable is
         * missing.
         */
        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }
    }
}

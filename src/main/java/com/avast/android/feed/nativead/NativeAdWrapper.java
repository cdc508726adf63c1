/*
 * Network-neutral view of a loaded native ad: text, image URLs, AdChoices data, star rating and
 * extra attributes for display, plus hooks to register views, record impressions and receive
 * clicks. It also exposes the underlying AdMob or Facebook native ad objects.
 */
package com.avast.android.feed.nativead;

import android.support.v4.util.SimpleArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.ResourceLoadable;
import com.google.android.gms.ads.formats.NativeAdView;

import java.util.List;

public interface NativeAdWrapper extends ResourceLoadable {

    String getCallToAction();

    String getTitle();

    String getBody();

    String getIconUrl();

    boolean hasCoverImage();

    String getCoverImageUrl();

    String getAdChoicesLogoUrl();

    String getAdChoicesClickUrl();

    String getNetwork();

    boolean isSponsored();

    boolean hasStarRating();

    double getStarRating();

    SimpleArrayMap<String, String> getAttributes();

    boolean isAppInstallAd();

    boolean isContentAd();

    void setClickListener(OnClickListener listener, View wrapper);

    void recordImpression();

    void registerViews(View wrapper, List<View> clickableViews);

    com.google.android.gms.ads.formats.NativeAd getAdMobAd();

    com.facebook.ads.NativeAd getFacebookAd();

    /**
     * Returns a NativeAdView after the given placeholders are bound.
     */
    NativeAdView bindViews(NativeAdView adView, Button ctaPlaceholder, TextView titlePlaceholder, TextView bodyPlaceholder, ImageView iconPlaceholder, ImageView mediaPlaceholder);

    /**
     * Callback set through setClickListener together with a wrapper view.
     */
    interface OnClickListener {

        void onClick();

    }
}

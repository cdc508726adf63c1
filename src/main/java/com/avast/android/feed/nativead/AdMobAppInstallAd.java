/*
 * Wraps a Google Mobile Ads app install ad together with an optional NativeAd. The constructor
 * copies images, texts and rating into the base fields once, so later changes to the source ad are
 * not reflected. bindViews attaches the caller's views to the ad's view, setClickListener forwards
 * touch-ups as clicks, and the app install flags mark the wrapper as that kind of ad.
 */
package com.avast.android.feed.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.view.admobwrap.AdMobView;
import com.avast.android.feed.cards.view.admobwrap.OnTouchUpListener;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.heyzap.sdk.ads.NativeAd;

import java.util.List;

public class AdMobAppInstallAd extends AbstractNativeAdWrapper {
    private NativeAppInstallAd appInstallAd;

    public AdMobAppInstallAd(NativeAd nativeAd, NativeAppInstallAd appInstallAd) {
        super(nativeAd);

        this.appInstallAd = appInstallAd;

        com.google.android.gms.ads.formats.NativeAd.Image coverImage = null;
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = appInstallAd.getImages();
        // Only the first image becomes the cover; an empty or missing list leaves the cover null.
        if (images != null && images.size() > 0) {
            coverImage = images.get(0);
        }
        if (coverImage != null) {
            Drawable coverDrawable = coverImage.getDrawable();
            // Sizes fall back to -1 when the image has no drawable; a drawable with an intrinsic
            // size of 1200 by 627 gives the cover (url, 1200, 627).
            mCoverImage = new AbstractNativeAdWrapper.Image(
                    coverImage.getUri().toString(),
                    coverDrawable != null ? coverImage.getDrawable().getIntrinsicWidth() : -1,
                    coverDrawable != null ? coverImage.getDrawable().getIntrinsicHeight() : -1
            );
        }

        com.google.android.gms.ads.formats.NativeAd.Image iconImage = appInstallAd.getIcon();
        if (iconImage != null) {

            Drawable iconDrawable = iconImage.getDrawable();
            mIcon = new AbstractNativeAdWrapper.Image(
                    iconImage.getUri().toString(),
                    iconDrawable != null ? iconImage.getDrawable().getIntrinsicWidth() : -1,
                    iconDrawable != null ? iconImage.getDrawable().getIntrinsicHeight() : -1
            );
        }

        // Headline, body and call to action must all be present, since each is converted with
        // toString.
        mCallToAction = appInstallAd.getCallToAction().toString();

        mBody = appInstallAd.getBody().toString();

        mTitle = appInstallAd.getHeadline().toString();

        mNetwork = "admob";
        mIsSponsored = true;

        mIsAdMobInstallAppAd = true;
        // Runs after appInstallAd is set, so the overriding getStarRating can read it. A low or
        // missing rating stores 0, which keeps the base hasStarRating false.
        mRating = getStarRating();
    }

    @Override
    public com.google.android.gms.ads.formats.NativeAd getAdMobAd() {
        return this.appInstallAd;
    }

    @Override
    public NativeAdView bindViews(NativeAdView view,
                                      Button button,
                                      TextView headline,
                                      TextView body,
                                      ImageView cover,
                                      ImageView icon) {

        // The caller must pass an app install ad view; any other NativeAdView throws
        // ClassCastException.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) view;

        // Null views are skipped, so a layout may leave out any of them.
        if (button != null) {
            adView.setCallToActionView(button);
        }
        if (headline != null) {
            adView.setHeadlineView(headline);
        }
        if (body != null) {
            adView.setBodyView(body);
        }
        if (cover != null) {
            adView.setImageView(cover);
        }
        if (icon != null) {
            adView.setIconView(icon);
        }

        return adView;
    }

    /**
     * A missing rating or one below 3.5 gives 0; for example 4.2 returns 4.2 and 3.0 returns 0.
     */
    public double getStarRating() {
        if (!isHighStarRating()) {
            return 0;
        }
        return appInstallAd.getStarRating();
    }

    public boolean isHighStarRating() {
        // Null is checked first because the rating is a boxed Double, and unboxing null for the
        // comparison would throw.
        return appInstallAd.getStarRating() != null && appInstallAd.getStarRating() >= 3.5;
    }


    @Override
    public void setClickListener(final OnClickListener listener, final View button) {
        // Only AdMobView buttons get a listener; other views are left untouched and their clicks
        // are not forwarded.
        if (button instanceof AdMobView) {
            ((AdMobView) button).setOnTouchUpListener(new OnTouchUpListener() {
                @Override
                public void onTouchUp() {
                    // Without a wrapped NativeAd the touch is dropped, and the listener is not
                    // called either.
                    if (mNativeAd != null) {
                        mNativeAd.doClick(button);
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean isAppInstallAd() {
        // Overrides the base value of false, so app install ads can be told apart through the
        // NativeAdWrapper interface.
        return true;
    }
}

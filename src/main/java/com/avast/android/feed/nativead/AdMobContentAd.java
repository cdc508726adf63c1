/*
 * Adapts an AdMob native content ad, paired with the NativeAd it arrived through, to the feed's
 * common native ad wrapper. The constructor copies the first image as the cover, the logo as the
 * icon and the call-to-action, body and headline texts into the inherited fields. It then marks
 * the ad as sponsored and as an AdMob content ad. Clicks are detected as a touch-up on an
 * AdMobView and forwarded to the wrapped ad, while bindViews registers the caller's widgets as the
 * asset views of a NativeContentAdView.
 */
package com.avast.android.feed.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.view.admobwrap.AdMobView;
import com.avast.android.feed.cards.view.admobwrap.OnTouchUpListener;
import com.avast.android.feed.utils.Utils;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.heyzap.sdk.ads.NativeAd;

import java.util.List;

public class AdMobContentAd extends AbstractNativeAdWrapper {

    private NativeContentAd nativeContentAd;

    public AdMobContentAd(NativeAd wrappedNativeAd, NativeContentAd nativeContentAd) {
        super(wrappedNativeAd);
        this.nativeContentAd = nativeContentAd;

        com.google.android.gms.ads.formats.NativeAd.Image coverImage = null;
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = this.nativeContentAd.getImages();
        // Only the first image is used; a null or empty list leaves mCoverImage unset.
        if (images != null && images.size() > 0) {
            coverImage = images.get(0);
        }
        if (coverImage != null) {
            Drawable drawable = coverImage.getDrawable();

            // Without a drawable the size is recorded as -1 by -1, for example an image holding
            // only a URI becomes Image(uri, -1, -1).
            mCoverImage = new AbstractNativeAdWrapper.Image(coverImage.getUri().toString(), drawable != null ? coverImage.getDrawable().getIntrinsicWidth() : -1,
                    drawable != null ? coverImage.getDrawable().getIntrinsicHeight() : -1);
        }
        // the logo serves as the icon of a content ad
        com.google.android.gms.ads.formats.NativeAd.Image icon = this.nativeContentAd.getLogo();
        if (icon != null) {
            Drawable drawable = icon.getDrawable();

            mIcon = new AbstractNativeAdWrapper.Image(icon.getUri().toString(), drawable != null ? icon.getDrawable().getIntrinsicWidth() : -1,
                    drawable != null ? icon.getDrawable().getIntrinsicHeight() : -1);
        }
        mCallToAction = this.nativeContentAd.getCallToAction().toString();
        mBody = this.nativeContentAd.getBody().toString();
        mTitle = this.nativeContentAd.getHeadline().toString();
        // The network name comes from the wrapping NativeAd, not from the AdMob ad.
        mNetwork = Utils.normalizeNetworkName(wrappedNativeAd.getNetwork());

        mIsSponsored = true;

        mIsAdMobContentAd = true;
    }

    @Override
    public boolean isContentAd() {
        return true;
    }

    @Override
    public void setClickListener(final NativeAdWrapper.OnClickListener listener, final View view) {
        // For any other view type no touch listener is installed, so clicks on it are not
        // forwarded.
        if (view instanceof AdMobView) {
            ((AdMobView) view).setOnTouchUpListener(new OnTouchUpListener() {
                @Override
                public void onTouchUp() {
                    // A click is reported only when a wrapped ad exists, and the listener hears of
                    // it after doClick has run.
                    if (mNativeAd != null) {
                        mNativeAd.doClick(view);
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }
            });
        }
    }

    @Override
    public com.google.android.gms.ads.formats.NativeAd getAdMobAd() {
        return nativeContentAd;
    }

    @Override
    public NativeAdView bindViews(NativeAdView adView, Button callToActionButton, TextView
            headlineTextView, TextView bodyTextView, ImageView coverImageView, ImageView iconImageView) {
        // adView must be a NativeContentAdView, or this cast throws ClassCastException.
        final NativeContentAdView contentView = (NativeContentAdView) adView;
        // A null widget is skipped, leaving that asset unregistered.
        if (callToActionButton != null) {
            contentView.setCallToActionView(callToActionButton);
        }
        if (headlineTextView != null) {
            contentView.setHeadlineView(headlineTextView);
        }
        if (bodyTextView != null) {
            contentView.setBodyView(bodyTextView);
        }
        if (coverImageView != null) {
            contentView.setImageView(coverImageView);
        }
        if (iconImageView != null) {
            // The icon view is registered as the logo view, matching the constructor's use of the
            // logo as icon.
            contentView.setLogoView(iconImageView);
        }
        return contentView;
    }
}

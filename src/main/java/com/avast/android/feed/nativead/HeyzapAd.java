/*
 * Adapts a Heyzap NativeAd to the feed's native ad wrapper by copying images and text in the
 * constructor. Line breaks are removed from the call-to-action and body, and the network name is
 * normalized through Utils. The ad is marked sponsored unless it is a cross-promotion. Clicks go
 * to the SDK's doClick first and then to the caller's listener.
 */
package com.avast.android.feed.nativead;

import android.view.View;

import com.avast.android.feed.utils.Utils;
import com.heyzap.sdk.ads.NativeAd;

public class HeyzapAd extends AbstractNativeAdWrapper {

    private Image adChoicesImage;

    private String adChoicesUrl;

    public HeyzapAd(NativeAd nativeAd) {
        super(nativeAd);

        // Images the SDK does not supply leave the matching fields null.
        final NativeAd.Image coverImage = nativeAd.getCoverImage();
        if (coverImage != null) {
            this.mCoverImage = new com.avast.android.feed.nativead.AbstractNativeAdWrapper.Image(
                coverImage.getUrl(), coverImage.getWidth(), coverImage.getHeight());
        }

        final NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            this.mIcon = new com.avast.android.feed.nativead.AbstractNativeAdWrapper.Image(icon.getUrl(),
                icon.getWidth(), icon.getHeight());
        }

        final NativeAd.Image adChoicesImage = nativeAd.getAdChoicesImage();
        if (adChoicesImage != null) {
            this.adChoicesImage = new com.avast.android.feed.nativead.AbstractNativeAdWrapper.Image(
                adChoicesImage.getUrl(), adChoicesImage.getWidth(), adChoicesImage.getHeight());
        }

        this.adChoicesUrl = mNativeAd.getAdChoicesUrl();

        this.mCallToAction = stripLineBreaks(nativeAd.getCallToAction());
        this.mBody = stripLineBreaks(nativeAd.getBody());
        this.mTitle = nativeAd.getTitle();
        this.mNetwork = Utils.normalizeNetworkName(nativeAd.getNetwork());
        // False only when the normalized network equals "heyzap_cross_promo", so this depends on
        // the output of normalizeNetworkName.
        this.mIsSponsored = !"heyzap_cross_promo".equals(mNetwork);
    }

    @Override
    public void setClickListener(final NativeAdWrapper.OnClickListener listener, View rootView) {
        // Without a wrapped ad, neither the view registration nor the click listener is set.
        if (mNativeAd != null) {
            mNativeAd.registerView(rootView);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The SDK handles the click before the caller's listener, which may be null.
                    mNativeAd.doClick(view);
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
        }
    }

    @Override
    public String getAdChoicesLogoUrl() {
        return (adChoicesImage != null) ? adChoicesImage.url : null;
    }

    @Override
    public String getAdChoicesClickUrl() {
        return adChoicesUrl;
    }

    @Override
    public boolean isAppInstallAd() {
        // Ads wrapped here are never reported as app-install ads.
        return false;
    }
}

/*
 * Adapts a Facebook NativeAd to the feed's native ad wrapper. The constructor copies the cover,
 * icon and AdChoices images and the text fields once, removes line breaks from the call-to-action
 * and body, and marks the ad as sponsored under network "facebook". Click reporting and view
 * registration are passed to the wrapped SDK object.
 */
package com.avast.android.feed.nativead;

import android.view.MotionEvent;
import android.view.View;

import com.avast.android.feed.R;
import com.facebook.ads.NativeAd;

import java.util.List;

public class FacebookAd extends AbstractNativeAdWrapper {

    private final NativeAd nativeAd;

    private Image adChoicesImage;

    private String adChoicesUrl;

    public FacebookAd(NativeAd nativeAd) {
        // The base class gets null; the Facebook object is kept in its own field.
        super(null);
        this.nativeAd = nativeAd;

        // Images the SDK does not supply leave the matching fields null.
        final com.facebook.ads.NativeAd.Image coverImage = nativeAd.getAdCoverImage();
        if (coverImage != null) {
            this.mCoverImage = new Image(coverImage.getUrl(), coverImage.getWidth(), coverImage.getHeight());
        }

        final com.facebook.ads.NativeAd.Image icon = nativeAd.getAdIcon();
        if (icon != null) {
            this.mIcon = new Image(icon.getUrl(), icon.getWidth(), icon.getHeight());
        }

        final com.facebook.ads.NativeAd.Image adChoicesImage = nativeAd.getAdChoicesIcon();
        if (adChoicesImage != null) {
            this.adChoicesImage = new Image(adChoicesImage.getUrl(), adChoicesImage.getWidth(), adChoicesImage.getHeight());
        }

        this.adChoicesUrl = nativeAd.getAdChoicesLinkUrl();

        this.mCallToAction = stripLineBreaks(nativeAd.getAdCallToAction());
        this.mBody = stripLineBreaks(nativeAd.getAdBody());
        // The title is kept as given; only the call-to-action and body have line breaks removed.
        this.mTitle = nativeAd.getAdTitle();
        this.mNetwork = "facebook";
        this.mIsSponsored = true;
    }

    @Override
    public void setClickListener(final NativeAdWrapper.OnClickListener listener, View rootView) {
        // walks up to the enclosing ad layout
        View clickableView = rootView;
        // Stops at the first view whose id is layout_big or layout_small, or at a view with no
        // parent.
        while (clickableView.getParent() != null
            && R.id.layout_big != clickableView.getId() && R.id.layout_small != clickableView.getId()) {
            clickableView = (View) clickableView.getParent();
        }
        // Reports a click on ACTION_UP and returns false, so the touch is not consumed and normal
        // handling continues.
        nativeAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onClick();
                }
                return false;
            }
        });
    }

    @Override
    public String getAdChoicesLogoUrl() {
        // Null when the SDK supplied no AdChoices icon.
        return (adChoicesImage != null) ? adChoicesImage.url : null;
    }

    @Override
    public String getAdChoicesClickUrl() {
        return adChoicesUrl;
    }

    @Override
    public NativeAd getFacebookAd() {
        return nativeAd;
    }

    @Override
    public void registerViews(View rootView, List<View> clickableViews) {
        nativeAd.registerViewForInteraction(rootView, clickableViews);
    }
}

package com.avast.android.feed.cards.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.feed.nativead.NativeAdWrapper;

/**
 * Overlay of an AdMob ad: a touch on the action view is passed to the ad as its click.
 */
public class AdMobOverlayView extends AbstractAdOverlayView {

    public AdMobOverlayView(Context context) {
        super(context);
    }

    public AdMobOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void registerAd(NativeAdWrapper ad, View actionView) {
        ad.setClickListener(new NativeAdWrapper.OnClickListener() {
            @Override
            public void onClick() {
                trackAdClicked();
            }
        }, actionView);
    }
}

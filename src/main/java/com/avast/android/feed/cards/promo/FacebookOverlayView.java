package com.avast.android.feed.cards.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.avast.android.feed.nativead.NativeAdWrapper;

/**
 * Overlay of a Facebook ad: the ad takes the clicks on the action view itself.
 */
public class FacebookOverlayView extends AbstractAdOverlayView {

    public FacebookOverlayView(Context context) {
        super(context);
    }

    public FacebookOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void registerAd(NativeAdWrapper ad, View actionView) {
        ad.getFacebookAd().registerViewForInteraction(actionView);
        ad.getFacebookAd().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    trackAdClicked();
                }
                return false;
            }
        });
    }
}

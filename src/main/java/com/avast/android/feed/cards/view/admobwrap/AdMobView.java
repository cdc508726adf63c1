package com.avast.android.feed.cards.view.admobwrap;

/**
 * A view of an AdMob ad that reports the end of each touch.
 */
public interface AdMobView {

    void setOnTouchUpListener(OnTouchUpListener listener);
}

package com.avast.android.feed.cards.view.admobwrap;

/**
 * Told when a touch on the view ends.
 */
public interface OnTouchUpListener {

    void onTouchUp();
}

package com.avast.android.feed.cards;

/**
 * Told when a card shows or hides its overlay, so the overlay can be restored later.
 */
public interface CardOverlayListener {

    void onOverlayShown(int cardId, String overlayType);

    void onOverlayHidden();
}

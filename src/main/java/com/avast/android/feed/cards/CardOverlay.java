package com.avast.android.feed.cards;

import android.content.Context;

/**
 * A card that can show an overlay over the screen.
 */
public interface CardOverlay {

    void setCardOverlayListener(CardOverlayListener listener);

    void showOverlay(String id, Context context, boolean animate);

    void hideOverlay(boolean animate);
}

package com.avast.android.feed.cards;

import com.avast.android.feed.R;

public class CardImageFullWidth extends AbstractCardGraphic {

    @Override
    public void onDetermineLayout() {
        // A preset layout is kept; otherwise the full width image layout is used.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_image_full_width;
        }
    }
}

/*
 * Stripe card that defaults to the cross-promo stripe layout unless a layout was already set.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.R;

public class CardSimpleStripeCrossPromo extends AbstractCardStripe {

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_crosspromo_stripe;
        }
    }
}

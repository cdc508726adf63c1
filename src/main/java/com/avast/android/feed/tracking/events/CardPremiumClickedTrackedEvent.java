/*
 * Builds a tracked event for a premium card tap, with action "card_premium_tapped", from the
 * category and label.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class CardPremiumClickedTrackedEvent extends TrackedEvent {

    public CardPremiumClickedTrackedEvent(String category, String label) {
        super(category, "card_premium_tapped", label);
    }
}

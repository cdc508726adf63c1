package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

/**
 * Reports the action "card_shown", with the suffix given for ad cards (":wc", ":wcp"), and the
 * caller's category and label.
 */
public class CardShownTrackedEvent extends TrackedEvent {

    public CardShownTrackedEvent(String category, String actionSuffix, String label) {
        super(category, "card_shown" + (actionSuffix != null ? actionSuffix : ""), label);
    }
}

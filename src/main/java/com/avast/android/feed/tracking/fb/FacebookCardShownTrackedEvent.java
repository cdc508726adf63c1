/*
 * Category "feed", action "card_shown" event labelled with a card type, sent through
 * FacebookTracker.
 */
package com.avast.android.feed.tracking.fb;

import com.avast.android.tracking.TrackedEvent;

public class FacebookCardShownTrackedEvent extends TrackedEvent {

    public FacebookCardShownTrackedEvent(String cardType) {
        super("feed", "card_shown", cardType);
    }
}

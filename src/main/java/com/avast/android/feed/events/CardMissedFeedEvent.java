package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a card was loaded too late to be put into the shown feed.
 */
public final class CardMissedFeedEvent extends AbstractCardEvent {

    public CardMissedFeedEvent(Card card) {
        super(card);
    }
}

package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a card's consumed condition is used up.
 */
public final class CardConsumedEvent extends AbstractCardEvent {

    public CardConsumedEvent(Card card) {
        super(card);
    }
}

package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a card's resources are loaded.
 */
public final class CardLoadedEvent extends AbstractCardEvent {

    public CardLoadedEvent(Card card) {
        super(card);
    }
}

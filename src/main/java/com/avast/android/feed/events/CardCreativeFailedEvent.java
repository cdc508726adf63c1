package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when a creative of a card can't be loaded.
 */
public final class CardCreativeFailedEvent extends AbstractCardEvent {

    private final String error;

    public CardCreativeFailedEvent(Card card, String error) {
        super(card);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}

package com.avast.android.feed.events;

import com.avast.android.feed.cards.Card;

/**
 * Event fired when the premium (ad free) button of an ad card is clicked.
 */
public final class CardPremiumClickedEvent extends AbstractCardEvent {

    public CardPremiumClickedEvent(Card card) {
        super(card);
    }
}

package com.avast.android.feed.cards.variables;

import com.avast.android.feed.cards.Card;

/**
 * Told of each ${variable} found in a card's texts while the card loads.
 */
public interface OnCollectCardVariableListener {

    void collect(Card card, String variable);
}

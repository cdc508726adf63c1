package com.avast.android.feed.actions;

import android.content.Context;

import com.avast.android.feed.cards.Card;

/**
 * Stands for an action type this library does not know; calling it does nothing, and a card
 * holding it is treated as unknown.
 */
public class UnknownAction extends AbstractCardAction {

    @Override
    public void call(Card card, Context context) {
    }
}

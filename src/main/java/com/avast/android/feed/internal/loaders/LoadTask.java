/*
 * Wraps one card's loading as a Callable so it can run on an executor. call returns the Boolean
 * from card.load, passing the injected resource resolver, the card itself and the variable
 * listener.
 */
package com.avast.android.feed.internal.loaders;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.ResourceResolver;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class LoadTask implements Callable {

    /**
     * The constructor does not set this; a members injector must fill it before call runs, or load
     * receives null.
     */
    @Inject
    ResourceResolver mResourceResolver;

    private Card card;
    private OnCollectCardVariableListener listener;

    public LoadTask(Card card, OnCollectCardVariableListener listener) {
        this.card = card;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        return loadCard();
    }

    public Boolean loadCard() throws Exception {
        return this.card.load(mResourceResolver , card , listener);
    }
}

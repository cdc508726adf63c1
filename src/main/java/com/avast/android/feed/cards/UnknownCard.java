/*
 * Card with no content. It never loads, has zero weight and layout, has no holder class, binds
 * nothing and always reports itself as unknown.
 */
package com.avast.android.feed.cards;

import android.support.v7.widget.RecyclerView;

import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.ResourceResolver;

public class UnknownCard extends AbstractCard {

    @Override
    public void onDetermineLayout() {}

    @Override
    public void injectContent(RecyclerView.ViewHolder viewHolder, boolean asyncLoad) {}

    @Override
    public int getWeight() {
        // With a weight of 0 and a layout of 0, the card carries no weight and no view of its own.
        return 0;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return null;
    }

    @Override
    public boolean load(ResourceResolver resolver, Card card, OnCollectCardVariableListener listener) {
        // Returns false without using the resolver, the card or the listener, and it records no
        // error.
        return false;
    }

    @Override
    public boolean isUnknown() {
        return true;
    }
}

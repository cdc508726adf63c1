/*
 * JSON card that reserves a slot without showing anything: it has no layout, no holder class and
 * no binding, and it reports itself as a placeholder that is never loaded.
 */
package com.avast.android.feed.cards;

import android.support.v7.widget.RecyclerView;

public class CardPlaceholder extends AbstractJsonCard {

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void onDetermineLayout() {

    }

    @Override
    public void injectContent(RecyclerView.ViewHolder viewHolder, boolean asyncLoad) {

    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return null;
    }

    @Override
    public boolean isPlaceholder() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        // Returns false even after load succeeds, because this override ignores mIsLoaded.
        return false;
    }
}

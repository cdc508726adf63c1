/*
 * Graphic card shown as a section header, with the header layout as its default.
 */
package com.avast.android.feed.cards;

import android.support.v7.widget.RecyclerView;

import com.avast.android.feed.R;

public class CardSectionHeader extends AbstractCardGraphic {

    @Override
    protected void defineClickableArea(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_header;
        }
    }
}

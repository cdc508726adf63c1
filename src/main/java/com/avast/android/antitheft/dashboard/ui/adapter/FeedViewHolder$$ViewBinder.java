/*
 * Looks up the title, icon and action button views of a feed row by id, casts them to the holder's
 * field types and stores them; unbind nulls the same three fields. Subclass binders call bind and
 * unbind here before handling their own fields.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class FeedViewHolder$$ViewBinder<T extends com.avast.android.antitheft.dashboard.ui.adapter.FeedViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

        // findRequiredView fails with a message naming the field when the id is absent from the
        // layout.
        target.vItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_title, "field 'vItemTitle'"), R.id.item_title, "field 'vItemTitle'");
        target.vItemIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_icon, "field 'vItemIcon'"), R.id.item_icon, "field 'vItemIcon'");
        target.vItemActionButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.item_action_button, "field 'vItemActionButton'"), R.id.item_action_button, "field 'vItemActionButton'");
    }

    @Override public void unbind(T target) {
        target.vItemTitle = null;
        target.vItemIcon = null;
        target.vItemActionButton = null;
    }
}

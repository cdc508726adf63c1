/*
 * Binds the caption text and action button of an app feed row into a FeedAppViewHolder, on top of
 * the fields bound by FeedViewHolder's binder; unbind clears the base fields first, then its own.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class FeedAppViewHolder$$ViewBinder<T extends com.avast.android.antitheft.dashboard.ui.adapter.FeedAppViewHolder> extends com.avast.android.antitheft.dashboard.ui.adapter.FeedViewHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Base fields first; item_action_button is then looked up again and assigned to the same
        // field.
        super.bind(finder, target, source);

        target.vItemCaption = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_caption, "field 'vItemCaption'"), R.id.item_caption, "field 'vItemCaption'");
        target.vItemActionButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.item_action_button, "field 'vItemActionButton'"), R.id.item_action_button, "field 'vItemActionButton'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.vItemCaption = null;
        target.vItemActionButton = null;
    }
}

/*
 * Wires a FriendListView's two view fields to children of its inflated layout and sends clicks on
 * the add-contact button to the view's handler. unbind clears the same two fields, so the view
 * keeps no references to views it no longer owns.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class FriendListView$$ViewBinder<T extends FriendListView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.vRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'vRecyclerView'"), R.id.list, "field 'vRecyclerView'");
        // The one lookup backs both the field and the click listener, which is why its error
        // description names both. A missing view fails here, after vRecyclerView is already set.
        view = finder.findRequiredView(source, R.id.btn_add_contact, "field 'vAddContactButton' and method 'onAddContactBtnClicked'");
        target.vAddContactButton = finder.castView(view, R.id.btn_add_contact, "field 'vAddContactButton'");
        // The debouncing listener drops clicks that follow too quickly on one another, so a rapid
        // double tap asks the presenter to pick a friend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddContactBtnClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.vRecyclerView = null;
        target.vAddContactButton = null;
    }
}

/*
 * Attaches the friend-number fragment to its layout. bind stores the toolbar, subtitle, number
 * field, save button and the button's shadow wrapper on the fragment, and makes a tap on the save
 * button call onSaveClicked.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class FriendNumberFragment$$ViewBinder<T extends FriendNumberFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.txt_subtitle, "field 'vSubtitle'");
    target.subtitle = finder.castView(view, R.id.txt_subtitle, "field 'vSubtitle'");
    view = finder.findRequiredView(source, R.id.edit_friend_number, "field 'vFriendNumber'");
    target.friendNumberField = finder.castView(view, R.id.edit_friend_number, "field 'vFriendNumber'");
    // One lookup serves both the saveButton field and the click listener, so the same view is cast
    // and then given the listener.
    view = finder.findRequiredView(source, R.id.btn_action_positive, "field 'vSave' and method 'onSaveClicked'");
    target.saveButton = finder.castView(view, R.id.btn_action_positive, "field 'vSave'");
    // Debouncing drops a second tap that comes right behind the first, so a double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_action_positive_shadow, "field 'vSaveShadow'");
    target.saveShadow = finder.castView(view, R.id.btn_action_positive_shadow, "field 'vSaveShadow'");
  }

  /**
   * All five view fields are cleared so the fragment releases its old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.subtitle = null;
    target.friendNumberField = null;
    target.saveButton = null;
    target.saveShadow = null;
  }
}

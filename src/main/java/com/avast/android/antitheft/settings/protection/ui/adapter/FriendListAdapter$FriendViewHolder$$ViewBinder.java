/*
 * Butter Knife binder that fills a friend row holder's contact photo and name fields from views
 * looked up by id, and clears both fields on unbind.
 */
package com.avast.android.antitheft.settings.protection.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.settings.protection.ui.widget.ContactImageView;
import com.avast.android.at_play.R;

// Generated code from Butter Knife. Do not modify!
public class FriendListAdapter$FriendViewHolder$$ViewBinder<T extends FriendListAdapter.FriendViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Fails with a message naming the field if the row layout has no contact_photo view.
    view = finder.castView((View) finder.findRequiredView(source, R.id.contact_photo, "field 'mContactImageView'"), R.id.contact_photo, "field 'mContactImageView'");
    target.mContactImageView = (ContactImageView) view;

    view = finder.castView((View) finder.findRequiredView(source, R.id.contact_name, "field 'mContactName'"), R.id.contact_name, "field 'mContactName'");
    target.mContactName = (TextView) view;
  }

  @Override public void unbind(T target) {

    // Unbind only nulls the fields; it does not touch the views themselves.
    target.mContactImageView = null;
    target.mContactName = null;
  }
}

/*
 * Wires CcSettingsScreenFragment to its layout. Five views are looked up by id and stored in the
 * fragment's package-private fields. Checked-state changes on the switch are forwarded to
 * onSwitchChanged, and clicks on the add-contact button go to onActionButtonClicked. unbind nulls
 * the same five fields; the listeners it attached stay on the views.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.antitheft.settings.protection.ui.widget.ContactImageView;
import com.avast.android.at_play.R;

public class CcSettingsScreenFragment$$ViewBinder<T extends CcSettingsScreenFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_switch, "field 'vSwitch' and method 'onCcStateChanged'");
    target.stateSwitch = finder.castView(view, R.id.item_switch, "field 'vSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchChanged(isChecked);
      }
    });
    // The wrapper row is bound separately from the photo and name inside it, so showContact can
    // hide or show the whole row at once.
    view = finder.findRequiredView(source, R.id.cc_friend_item, "field 'vContactItemWrapper'");
    target.contactItemWrapper = finder.castView(view, R.id.cc_friend_item, "field 'vContactItemWrapper'");
    view = finder.findRequiredView(source, R.id.contact_photo, "field 'vPhoto'");
    target.photo = finder.castView(view, R.id.contact_photo, "field 'vPhoto'");
    view = finder.findRequiredView(source, R.id.contact_name, "field 'vContactName'");
    target.contactName = finder.castView(view, R.id.contact_name, "field 'vContactName'");
    view = finder.findRequiredView(source, R.id.btn_add_contact, "field 'vActionButton' and method 'onFabClicked'");
    target.actionButton = finder.castView(view, R.id.btn_add_contact, "field 'vActionButton'");
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables clicks after the first, so a fast double tap yields one onActionButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.stateSwitch = null;
    target.contactItemWrapper = null;
    target.photo = null;
    target.contactName = null;
    target.actionButton = null;
  }
}

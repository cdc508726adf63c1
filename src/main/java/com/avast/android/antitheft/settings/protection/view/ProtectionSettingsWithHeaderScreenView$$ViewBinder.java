/*
 * Copies three views out of the inflated layout into the target view's fields by resource id, and
 * clears them again on unbind so the target no longer holds those views.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class ProtectionSettingsWithHeaderScreenView$$ViewBinder<T extends com.avast.android.antitheft.settings.protection.view.ProtectionSettingsWithHeaderScreenView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these three ids
    // fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.item_switch, "field 'vSwitch'");
    target.itemSwitch = finder.castView(view, R.id.item_switch, "field 'vSwitch'");
    view = finder.findRequiredView(source, R.id.item_subtitle, "field 'vSubtitle'");
    target.subtitleView = finder.castView(view, R.id.item_subtitle, "field 'vSubtitle'");
    view = finder.findRequiredView(source, R.id.settings_list, "field 'vRecyclerView'");
    target.settingsList = finder.castView(view, R.id.settings_list, "field 'vRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.itemSwitch = null;
    target.subtitleView = null;
    target.settingsList = null;
  }
}

/*
 * Binds AppSettingsFragment's recyclerView to the settings_list view through ButterKnife, and
 * clears that field again on unbind.
 */
package com.avast.android.antitheft.settings.app.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class AppSettingsFragment$$ViewBinder<T extends AppSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks settings_list, and the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.settings_list, "field 'vRecyclerView'");
    target.recyclerView = finder.castView(view, R.id.settings_list, "field 'vRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}

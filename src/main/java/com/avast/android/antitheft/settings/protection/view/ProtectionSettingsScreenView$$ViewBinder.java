/*
 * Binds ProtectionSettingsScreenView's list field to the settings_list view, failing if the layout
 * lacks it. unbind clears the field again.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class ProtectionSettingsScreenView$$ViewBinder<T extends ProtectionSettingsScreenView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.vRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.settings_list, "field 'vRecyclerView'"), R.id.settings_list, "field 'vRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.vRecyclerView = null;
    }
}

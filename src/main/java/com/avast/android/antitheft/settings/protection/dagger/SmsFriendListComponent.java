/*
 * Declares a Dagger component that takes bindings from AntiTheftBaseActivityComponent plus the
 * ProtectionSettingsModule and FriendListModule modules, and uses them to fill the fields of a
 * FriendListAdapter.FriendViewHolder.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.ui.adapter.FriendListAdapter;

import dagger.Component;

@Component(
    dependencies = {AntiTheftBaseActivityComponent.class},
    modules = {ProtectionSettingsModule.class, FriendListModule.class}
)
public interface SmsFriendListComponent {

    void inject(FriendListAdapter.FriendViewHolder viewHolder);
}

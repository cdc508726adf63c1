/*
 * Dagger component that injects ProtectionSettingsWithHeaderScreenView, combining
 * SettingsScreenModule's per-screen presenters with ProtectionSettingsModule's model and presenter
 * bindings and whatever the activity component exposes.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.view.ProtectionSettingsWithHeaderScreenView;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class, modules = {SettingsScreenModule.class, ProtectionSettingsModule.class})
public interface SettingsScreenComponent {

    void inject(ProtectionSettingsWithHeaderScreenView view);

}

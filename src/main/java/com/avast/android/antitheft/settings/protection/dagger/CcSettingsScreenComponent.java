/*
 * Declares a Dagger component that takes shared objects from the activity-level component and the
 * settings module, and fills the injectable fields of the settings screen fragment.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.ui.fragment.CcSettingsScreenFragment;

import dagger.Component;

@Component(
        dependencies = AntiTheftBaseActivityComponent.class,
        modules = CcSettingsScreenModule.class
)
public interface CcSettingsScreenComponent {

    void inject(CcSettingsScreenFragment fragment);

}

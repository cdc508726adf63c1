/*
 * Declares the component that injects the lock screen message dialog, using values exposed by the
 * app settings screen component together with LockScreenDialogModule.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.ui.dialog.LockScreenMessageDialog;

import dagger.Component;

@Component(dependencies = AppSettingsScreenComponent.class, modules = LockScreenDialogModule.class)
public interface LockScreenDialogComponent {

    void inject(LockScreenMessageDialog dialog);
}

/*
 * Supplies the lock screen message dialog presenter, a new one per call, wrapping whatever
 * protection settings model the component provides.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.LockScreenMessageDialogPresenter;

import dagger.Provides;

@dagger.Module
public class LockScreenDialogModule {

    @Provides
    public LockScreenMessageDialogPresenter provideLockScreenMessagePresenter(final IProtectionSettingsModel model) {
        return new LockScreenMessageDialogPresenter(model);
    }
}

/*
 * Builds the settings screen's model from the application and settings provider, then builds the
 * presenter from that model and the activity owner. Because providePresenter takes the model as a
 * parameter, Dagger resolves it through provideModel, so the model is created before the
 * presenter.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.CcSettingsModelImpl;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.CcSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CcSettingsScreenModule {

    /**
     * Returns a new presenter on every call; the component wraps this method in DoubleCheck, so
     * one presenter is kept per component instance.
     */
    @Provides
    public CcSettingsPresenterImpl providePresenter(ICcSettingsModel model, MortarActivityOwner activityOwner) {
        return new CcSettingsPresenterImpl(model, activityOwner);
    }

    /**
     * Package-private, so only code in this package, such as the model factory, calls it.
     */
    @Provides
    ICcSettingsModel provideModel(AvastAntiTheftApplication application, SettingsProvider settingsProvider) {
        return new CcSettingsModelImpl(application, settingsProvider);
    }

}

package com.avast.android.antitheft.activation.status;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UpgradeReceiver's settings field from a provider. injectMembers delegates to
 * injectAppSettingsModel. That method throws NullPointerException for a null receiver; otherwise
 * it asks the provider for a value on every call. create wraps the constructor.
 */
public final class UpgradeReceiver_MembersInjector implements MembersInjector<UpgradeReceiver> {
    private final Provider<AppSettingsModel> appSettingsProvider;

    public UpgradeReceiver_MembersInjector(Provider<AppSettingsModel> appSettingsProvider) {
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public void injectMembers(UpgradeReceiver instance) {
        injectAppSettingsModel(instance);
    }

    public static MembersInjector<UpgradeReceiver> create(
            Provider<AppSettingsModel> appSettingsProvider) {
        return new UpgradeReceiver_MembersInjector(appSettingsProvider);
    }

    public void injectAppSettingsModel(UpgradeReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment depends on the field being package-private and this injector sharing
        // the receiver's package.
        instance.mAppSettingsModel = appSettingsProvider.get();
    }
}

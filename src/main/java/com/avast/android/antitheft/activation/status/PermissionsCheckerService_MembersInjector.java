package com.avast.android.antitheft.activation.status;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PermissionsCheckerService's settings field from a provider. injectMembers delegates to
 * injectAppSettingsModel. That method throws NullPointerException for a null service; otherwise it
 * reads the provider each time it is called. create is a static shortcut to the constructor.
 */
public final class PermissionsCheckerService_MembersInjector implements MembersInjector<PermissionsCheckerService> {
    private final Provider<AppSettingsModel> appSettingsProvider;

    public PermissionsCheckerService_MembersInjector(Provider<AppSettingsModel> appSettingsProvider) {
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public void injectMembers(PermissionsCheckerService instance) {
        injectAppSettingsModel(instance);
    }

    public static MembersInjector<PermissionsCheckerService> create(
            Provider<AppSettingsModel> appSettingsProvider) {
        return new PermissionsCheckerService_MembersInjector(appSettingsProvider);
    }

    public void injectAppSettingsModel(PermissionsCheckerService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, so this injector, in the same package, can assign it
        // without reflection.
        instance.mAppSettingsModel = appSettingsProvider.get();
    }
}

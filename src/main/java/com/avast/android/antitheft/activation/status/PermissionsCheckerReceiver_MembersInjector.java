/*
 * Fills PermissionsCheckerReceiver's settings field from a provider. injectMembers delegates to
 * injectAppSettingsModel. That method throws NullPointerException for a null receiver; otherwise
 * it asks the provider for a value on every call. create is a static shortcut to the constructor.
 */
package com.avast.android.antitheft.activation.status;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsCheckerReceiver_MembersInjector implements MembersInjector<PermissionsCheckerReceiver> {
    private final Provider<AppSettingsModel> appSettingsProvider;

    public PermissionsCheckerReceiver_MembersInjector(Provider<AppSettingsModel> appSettingsProvider) {
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public void injectMembers(PermissionsCheckerReceiver instance) {
        injectAppSettingsModel(instance);
    }

    public static MembersInjector<PermissionsCheckerReceiver> create(
            Provider<AppSettingsModel> appSettingsProvider) {
        return new PermissionsCheckerReceiver_MembersInjector(appSettingsProvider);
    }

    public void injectAppSettingsModel(PermissionsCheckerReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private field directly, which works only because the injector sits
        // in the same package as the receiver.
        instance.mAppSettingsModel = appSettingsProvider.get();
    }
}

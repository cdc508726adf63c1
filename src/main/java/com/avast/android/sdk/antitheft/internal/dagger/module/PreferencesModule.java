/*
 * Wires the persistent settings layer: a Preferences store built from the Context feeds both the
 * StateProvider and the InternalSettingsProvider, and the state change provider, the public
 * SettingsProvider and the config validator are built on top of those two. Every binding is
 * @Singleton, so within one component all consumers share one Preferences object and one
 * StateProvider. Dagger orders construction from the parameters, so Preferences exists before any
 * provider that takes it.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftConfigValidator;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.preferences.EncryptedPreferencesImpl;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProviderImpl;
import com.avast.android.sdk.antitheft.internal.settings.SettingsProviderImpl;
import com.avast.android.sdk.antitheft.internal.settings.StateChangeProviderImpl;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProviderImpl;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.StateChangeProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * includes makes the bindings of AntiTheftModule part of any component that installs this module,
 * so they need not be listed there separately.
 */
@Module(includes = {
        AntiTheftModule.class
})
public class PreferencesModule {
    // Backed by EncryptedPreferencesImpl; as a singleton, the same store object is handed to both
    // the StateProvider and the InternalSettingsProvider.
    @Provides
    @Singleton
    Preferences preferences(Context context) {
        return new EncryptedPreferencesImpl(context);
    }

    // UpdateRequestProvider and DeviceAdminProvider are not bound in this class, so another module
    // in the component, such as one pulled in through includes, must provide them.
    @Provides
    @Singleton
    StateProvider stateProvider(Context context, Preferences preferences, UpdateRequestProvider updateRequestProvider, DeviceAdminProvider deviceAdminProvider) {
        return new StateProviderImpl(context, preferences, updateRequestProvider, deviceAdminProvider);
    }

    // Built on the singleton StateProvider, so it is constructed around the same state object as
    // every other consumer.
    @Provides
    @Singleton
    StateChangeProvider stateChangeProvider(StateProvider stateProvider) {
        return new StateChangeProviderImpl(stateProvider);
    }

    // Constructs the public SettingsProvider around the singleton InternalSettingsProvider.
    @Provides
    @Singleton
    SettingsProvider settingsProvider(InternalSettingsProvider internalSettingsProvider, StateProvider stateProvider) {
        return new SettingsProviderImpl(internalSettingsProvider);
    }

    // Shares the singleton Preferences with the StateProvider, and needs an UpdateRequestProvider
    // bound elsewhere in the component.
    @Provides
    @Singleton
    InternalSettingsProvider internalSettingsProvider(Preferences preferences, UpdateRequestProvider updateRequestProvider) {
        return new InternalSettingsProviderImpl(preferences, updateRequestProvider);
    }

    // Built on the shared StateProvider, so the validator holds the same state object as the rest
    // of the component.
    @Provides
    @Singleton
    AntiTheftConfigValidator antiTheftConfigValidator(StateProvider stateProvider) {
        return new AntiTheftConfigValidator(stateProvider);
    }
}

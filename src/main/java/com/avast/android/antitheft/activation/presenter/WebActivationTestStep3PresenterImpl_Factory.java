/*
 * Builds WebActivationTestStep3PresenterImpl objects for Dagger. Each get() takes a fresh
 * MortarActivityOwner, AntiTheft and AppSettingsModel from the three providers and passes them to
 * the constructor. It then runs the members injector on the new presenter before returning it. The
 * factory keeps no instance, so whether two presenters share collaborators depends only on the
 * providers. The static create method is the usual way to wire the four inputs.
 */
package com.avast.android.antitheft.activation.presenter;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebActivationTestStep3PresenterImpl_Factory implements
        Factory<WebActivationTestStep3PresenterImpl> {
    private final MembersInjector<WebActivationTestStep3PresenterImpl> membersInjector;

    private final Provider<MortarActivityOwner> activityOwnerProvider;

    private final Provider<AntiTheft> antiTheftProvider;

    private final Provider<AppSettingsModel> appSettingsProvider;

    public WebActivationTestStep3PresenterImpl_Factory(
            MembersInjector<WebActivationTestStep3PresenterImpl> membersInjector,
            Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider,
            Provider<AppSettingsModel> appSettingsProvider) {
        // These checks only run when Java assertions are enabled. Otherwise a null input is
        // accepted here and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityOwnerProvider != null;
        this.activityOwnerProvider = activityOwnerProvider;
        assert antiTheftProvider != null;
        this.antiTheftProvider = antiTheftProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public WebActivationTestStep3PresenterImpl get() {
        return newInstance();
    }

    public WebActivationTestStep3PresenterImpl newInstance() {
        // The providers are called in the constructor's parameter order: owner, AntiTheft, then
        // settings. injectMembers returns the same presenter after field injection, so the caller
        // receives a fully injected object.
        return MembersInjectors.injectMembers(membersInjector, new WebActivationTestStep3PresenterImpl(activityOwnerProvider.get(), antiTheftProvider.get(), appSettingsProvider.get()));
    }

    public static Factory<WebActivationTestStep3PresenterImpl> create(
            MembersInjector<WebActivationTestStep3PresenterImpl> membersInjector,
            Provider<MortarActivityOwner> activityOwnerProvider, Provider<AntiTheft> antiTheftProvider,
            Provider<AppSettingsModel> appSettingsProvider) {
        return new WebActivationTestStep3PresenterImpl_Factory(membersInjector, activityOwnerProvider, antiTheftProvider, appSettingsProvider);
    }
}

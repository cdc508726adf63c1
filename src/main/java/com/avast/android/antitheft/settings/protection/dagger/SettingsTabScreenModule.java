/*
 * Dagger module that builds the presenter for one settings tab, chosen by the
 * ProtectionSettingsScreens value given to its constructor, plus the CC settings model that the
 * when-lost presenter needs. Only WHEN_LOST and LOCKING are supported; any other value fails with
 * IllegalArgumentException when the presenter is requested, instead of producing null. The outer
 * presenter, settings model and tracker must come from the graph, for example through the getters
 * SettingsComponent exposes.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.CcSettingsModelImpl;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.presenter.LockingSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.WhenLostSettingsPresenterImpl;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsTabScreenModule {

    /**
     * Fixed for the module's life and read only by the switch below; the module must be handed to
     * the component builder because it has no no-arg constructor.
     */
    final ProtectionSettingsScreens screens;

    public SettingsTabScreenModule(ProtectionSettingsScreens screens) {
        this.screens = screens;
    }

    @Provides
    AbstractSettingsScreenPresenter provideTabScreenPresenter(ProtectionSettingsPresenterImpl presenter, IProtectionSettingsModel settingsModel, ICcSettingsModel ccSettingsModel, Tracker tracker) {
        // Declared without an initializer; since the default branch throws, Java's
        // definite-assignment rule guarantees a value at the return.
        AbstractSettingsScreenPresenter settingsScreenPresenter;

        switch (screens) {
            case WHEN_LOST:
                settingsScreenPresenter = new WhenLostSettingsPresenterImpl(presenter, settingsModel, ccSettingsModel, tracker);
                break;
            case LOCKING:
                settingsScreenPresenter = new LockingSettingsPresenterImpl(presenter, settingsModel, tracker);
                break;
            default:
                // Example: OTHER_LOCKING_METHODS lands here although SettingsScreenModule supports
                // it; a null screens value never gets this far, as the switch itself throws
                // NullPointerException.
                throw new IllegalArgumentException("Unsupported tab");
        }

        return settingsScreenPresenter;
    }

    /**
     * Same construction as SettingsScreenModule.provideCcSettingsModel: a new CcSettingsModelImpl
     * from the application and the SettingsProvider on each call.
     */
    @Provides
    public ICcSettingsModel provideCcSettingsModel(AvastAntiTheftApplication application, SettingsProvider settingsProvider) {
        return new CcSettingsModelImpl(application, settingsProvider);
    }
}

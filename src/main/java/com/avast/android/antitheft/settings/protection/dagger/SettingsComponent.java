/*
 * Dagger component that injects ProtectionSettingsFragment and exposes objects to components that
 * depend on it, such as SettingsTabScreenComponent. The model and presenter getters are served by
 * ProtectionSettingsModule; every other getter needs a binding that module lacks, so it must be
 * satisfied through AntiTheftBaseActivityComponent or an injectable constructor.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsFragment;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class, modules = ProtectionSettingsModule.class)
public interface SettingsComponent {

    void inject(ProtectionSettingsFragment protectionSettingsFragment);

    AvastAntiTheftApplication getApplication();

    MortarDialogWrapper getMortarDialogWrapper();

    RefWatcher getRefWatcher();

    ToolbarOwner getToolbarOwner();

    /**
     * Served by the unscoped module method, so each call returns a new
     * ProtectionSettingsModelImpl.
     */
    IProtectionSettingsModel getProtectionSettingsModel();

    /**
     * Also unscoped: each call builds a new presenter with a new child fragment manager wrapper.
     */
    ProtectionSettingsPresenterImpl getProtectionSettingsPresenter();

    SettingsProvider getSettingsProvider();

    Tracker getTracker();

}

/*
 * Dagger module whose presenter methods depend on the ProtectionSettingsScreens value fixed at
 * construction: each call switches on that value and builds the matching presenter. Header screens
 * (SIM change, low battery, inactivity, Bluetooth guard) and plain screens (when lost, locking,
 * other locking methods) have separate methods, and their case sets do not overlap, so one module
 * instance gets a non-null presenter from at most one of them. The friends and CC settings models
 * it also provides feed those presenters.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.CcSettingsModelImpl;
import com.avast.android.antitheft.settings.protection.model.FriendListModelImpl;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenWithHeaderPresenter;
import com.avast.android.antitheft.settings.protection.presenter.BluetoothGuardSettingsPresenter;
import com.avast.android.antitheft.settings.protection.presenter.LockingSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.OnLowBatteryPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.OnSimChangeSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.OtherLockingMethodsPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.presenter.WhenInactiveSettingsPresenter;
import com.avast.android.antitheft.settings.protection.presenter.WhenLostSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsScreenModule {

    /**
     * Read by both switch statements; a null value makes either switch throw NullPointerException
     * before any presenter is built.
     */
    final ProtectionSettingsScreens screens;

    /**
     * With no no-arg constructor, Dagger cannot create this module itself, so an instance carrying
     * the screen value has to be passed to the component builder.
     */
    public SettingsScreenModule(ProtectionSettingsScreens screens) {
        this.screens = screens;
    }

    @Provides
    AbstractSettingsScreenWithHeaderPresenter provideProtectionScreenWithHeaderPresenter(IProtectionSettingsModel settingsModel, FragmentManagerWrapper fragmentManagerWrapper, IFriendsModel friendsModel) {
        // Starts as null, so a screen not listed below falls through to return null; for example
        // LOCKING reaches the return with null, and the factory's null check then throws
        // NullPointerException.
        AbstractSettingsScreenWithHeaderPresenter presenter = null;
        switch (screens) {
            case ON_SIM_CHANGE:
                // Only the SIM-change presenter uses the fragment manager wrapper and friends
                // model; the other three cases ignore them, although the factory still resolves
                // both before calling this method.
                presenter = new OnSimChangeSettingsPresenterImpl(settingsModel, fragmentManagerWrapper, friendsModel, screens);
                break;
            case ON_LOW_BATTERY:
                presenter = new OnLowBatteryPresenterImpl(settingsModel, screens);
                break;
            case WHEN_INACTIVE:
                presenter = new WhenInactiveSettingsPresenter(settingsModel, screens);
                break;
            case BLUETOOTH_GUARD:
                presenter = new BluetoothGuardSettingsPresenter(settingsModel, screens);
                break;
        }
        return presenter;
    }

    @Provides
    AbstractSettingsScreenPresenter provideProtectionScreenPresenter(ProtectionSettingsPresenterImpl presenter, IProtectionSettingsModel settingsModel, FragmentManagerWrapper fragmentManagerWrapper, ICcSettingsModel ccSettingsModel, Tracker tracker) {
        // Same null default as above: a header screen such as ON_LOW_BATTERY matches no case here
        // and yields null, which the factory rejects.
        AbstractSettingsScreenPresenter settingsScreenPresenter = null;
        switch (screens) {
            case WHEN_LOST:
                settingsScreenPresenter = new WhenLostSettingsPresenterImpl(presenter, settingsModel, ccSettingsModel, tracker);
                break;
            case LOCKING:
                settingsScreenPresenter = new LockingSettingsPresenterImpl(presenter, settingsModel, tracker);
                break;
            // Unlike the two cases above, this presenter takes neither the outer
            // ProtectionSettingsPresenterImpl nor the tracker, but the fragment manager wrapper
            // instead.
            case OTHER_LOCKING_METHODS:
                settingsScreenPresenter = new OtherLockingMethodsPresenterImpl(settingsModel, fragmentManagerWrapper);
                break;
        }
        return settingsScreenPresenter;
    }


    /**
     * Public and unscoped: each request constructs a new FriendListModelImpl from the application
     * and the AntiTheft instance.
     */
    @Provides
    public IFriendsModel provideFriendsModel(AvastAntiTheftApplication application, AntiTheft antiTheft) {
        return new FriendListModelImpl(application, antiTheft);
    }

    /**
     * Passes the application object itself, not its application context; SettingsTabScreenModule
     * declares an identical method.
     */
    @Provides
    public ICcSettingsModel provideCcSettingsModel(AvastAntiTheftApplication application, SettingsProvider settingsProvider) {
        return new CcSettingsModelImpl(application, settingsProvider);
    }
}

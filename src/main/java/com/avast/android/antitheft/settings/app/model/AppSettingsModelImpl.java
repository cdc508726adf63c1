/*
 * Maps the settings screen's toggles onto SDK providers. Each getter and setter forwards to the
 * matching dial-and-launch or settings provider call, and switching SIM change detection on also
 * refreshes SIM info first.
 */
package com.avast.android.antitheft.settings.app.model;

import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

public class AppSettingsModelImpl implements IAppSettingsModel {

    /**
     * These fields are package-private and not final. The constructor stores whatever it receives,
     * including null, and a call fails only when a method uses that provider.
     */
    SettingsProvider settingsProvider;
    DialAndLaunchProvider dialAndLaunchProvider;
    LocationProvider locationProvider;
    SimInfoProvider simInfoProvider;

    public AppSettingsModelImpl(SettingsProvider settingsProvider, DialAndLaunchProvider dialAndLaunchProvider,
                                LocationProvider locationProvider, SimInfoProvider simInfoProvider) {
        this.settingsProvider = settingsProvider;
        this.dialAndLaunchProvider = dialAndLaunchProvider;
        this.locationProvider = locationProvider;
        this.simInfoProvider = simInfoProvider;
    }

    @Override
    public void setDialAndLaunchEnabled(boolean enabled) {
        dialAndLaunchProvider.setDialAndLaunchEnabled(enabled);
    }

    @Override
    public boolean isDialAndLaunchEnabled() {
        return dialAndLaunchProvider.isDialAndLaunchEnabled();
    }

    @Override
    public void setSettingsEnabled(boolean enabled) {
        // The general settings toggle is stored as the photo-on-failed-login flag, and
        // isSettingsEnabled reads it back from there.
        settingsProvider.setPhotoOnFailedLogin(enabled);
    }

    @Override
    public boolean isSettingsEnabled() {
        return settingsProvider.isPhotoOnFailedLogin();
    }

    @Override
    public boolean isSimChangeDetectionEnabled() {
        return settingsProvider.isSimChangeDetectionEnabled();
    }

    @Override
    public void setSimChangeDetectionEnabled(boolean enabled) {
        // Refresh the stored SIM info when detection is being switched on
        if (!settingsProvider.isSimChangeDetectionEnabled() && enabled) {
            simInfoProvider.refreshSimInfo();
        }
        // The write comes after the check so the old value can still be read. Going from off to on
        // refreshes SIM info; on to on, or any switch to off, only stores the flag.
        settingsProvider.setSimChangeDetectionEnabled(enabled);
    }
}

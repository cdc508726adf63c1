/*
 * Defines the settings-screen model contract: paired getters and setters for dial-and-launch, a
 * general settings flag and SIM change detection.
 */
package com.avast.android.antitheft.settings.app.model;

public interface IAppSettingsModel {

    void setDialAndLaunchEnabled(boolean enabled);

    boolean isDialAndLaunchEnabled();

    void setSettingsEnabled(boolean enabled);

    boolean isSettingsEnabled();

    void setSimChangeDetectionEnabled(boolean enabled);

    boolean isSimChangeDetectionEnabled();

}

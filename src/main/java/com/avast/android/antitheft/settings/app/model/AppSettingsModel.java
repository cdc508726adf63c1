package com.avast.android.antitheft.settings.app.model;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own settings and onboarding state.
 */
public interface AppSettingsModel {

    String getGuid();

    /**
     * Whether the GUID was taken over from the old app.
     */
    boolean isLegacyGuid();

    boolean isFirstRun();

    void setFirstRun(boolean firstRun);

    List<String> getRequiredPermissions();

    boolean isUsageStatsCheckDisabled();

    /**
     * Stops asking for usage access, for devices that have no screen to grant it.
     */
    void resetSettings();

    String getRecoveryAccount();

    void setRecoveryAccount(String account);

    boolean isActivationFinished();

    void setActivationFinished(boolean finished);

    boolean isActivationCompleted();

    boolean isActivated();

    /**
     * Whether the web control step is done, by signing in or by skipping it.
     */
    boolean isSecondStepCompleted();

    void setWebActivationSkipped(boolean skipped);

    void setLoggedIn(boolean loggedIn);

    void setFriendNumberConfirmed(boolean confirmed);

    void setActivationTestFinished(boolean finished);

    void setUpgradeWarningCompleted();

    /**
     * Whether the user went through the activation or the upgrade warning.
     */
    boolean isSetupCompleted();

    ArrayList<? extends Parcelable> getAbnTests();
}

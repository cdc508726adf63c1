/*
 * Persists app-wide state in the SharedPreferences file named by getPreferencesName, using the
 * base class helpers getString, getBoolean and putValue. Most methods read or write one boolean
 * key, and several are aliases for the same key. getGuid resolves a stable installation identifier
 * from the stored value, the separate prefs file, or a new UUID, and saves it.
 */
package com.avast.android.antitheft.settings.app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.avast.android.antitheft.base.model.AbstractSharedPreferencesModel;
import com.avast.android.antitheft.util.AssortedUtils;
import com.avast.android.antitheft.util.PermissionUtils;
import com.avast.android.shepherd.ShepherdConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SPAppSettingsImpl extends AbstractSharedPreferencesModel implements AppSettingsModel {

    private String cachedGuid = null;

    public SPAppSettingsImpl(Context context) {
        super(context);
    }

    @Override
    protected String getPreferencesName() {
        return "prefs_aat2";
    }

    /**
     * Synchronized, so calls on one instance run one at a time. An empty or missing key_guid falls
     * back to getLegacyGuid and then to a fresh UUID. Either way the result is stored, so later
     * calls return it directly from key_guid.
     */
    @Override
    public synchronized String getGuid() {
        String guid = getString("key_guid", null);
        if (TextUtils.isEmpty(guid)) {
            guid = getLegacyGuid();
            if (TextUtils.isEmpty(guid)) {
                guid = AssortedUtils.generateUuid();
            }

            storeGuid(guid);
        }
        return guid;
    }

    public String getLegacyGuid() {
        // Only a non-null value is cached. When the file is absent or has no installation_guid,
        // null is returned and the file is checked again on the next call.
        if (cachedGuid != null) {
            return cachedGuid;
        }

        // Installation GUID kept by the older app version in its own preferences file
        File prefsFile = new File(context.getApplicationInfo().dataDir, "shared_prefs/prefs.xml");
        if (prefsFile.exists()) {
            SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            cachedGuid = prefs.getString("installation_guid", null);
            return cachedGuid;
        }

        return null;
    }

    public boolean isUpgradeWarned() {
        return getBoolean("key_upgrade_warned", false);
    }

    @Override
    public void setUpgradeWarningCompleted() {
        putValue("key_upgrade_warned", true);
    }

    @Override
    public boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until setFirstRun(false) is
        // stored.
        return getBoolean("key_first_start", true);
    }

    @Override
    public void setFirstRun(boolean firstRun) {
        putValue("key_first_start", firstRun);
    }

    @Override
    public boolean isUsageStatsCheckDisabled() {
        return getBoolean("key_usage_stats_skipped", false);
    }

    @Override
    public void resetSettings() {
        // Writes true to the same key isUsageStatsCheckDisabled reads, so after this call that
        // method returns true.
        putValue("key_usage_stats_skipped", true);
    }

    @Override
    public boolean isSecondStepCompleted() {
        return getBoolean("key_web_activation_done", false);
    }

    @Override
    public void setWebActivationSkipped(boolean done) {
        putValue("key_web_activation_done", done);
    }

    @Override
    public boolean isActivationFinished() {
        return getBoolean("key_onboarding_completed", false);
    }

    @Override
    public void setActivationFinished(boolean completed) {
        putValue("key_onboarding_completed", completed);
    }

    @Override
    public void setRecoveryAccount(String email) {
        putValue("key_recovery_email", email);
    }

    @Override
    public String getRecoveryAccount() {
        return getString("key_recovery_email", null);
    }

    @Override
    public boolean isLegacyGuid() {
        String legacyGuid = getLegacyGuid();
        // getGuid may itself store the value read here. With key_guid empty and installation_guid
        // "abc" in the prefs file, getGuid saves and returns "abc", so this returns true.
        return legacyGuid != null && legacyGuid.equals(getGuid());
    }

    @Override
    public List<String> getRequiredPermissions() {
        // Returns the list object held by PermissionUtils itself, so every caller shares it.
        return PermissionUtils.requiredPermissions;
    }

    @Override
    public boolean isActivationCompleted() {
        return isActivationFinished();
    }

    @Override
    public boolean isActivated() {
        return isActivationFinished();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        // Stored under key_web_activation_done, the same key that isSecondStepCompleted reads.
        setWebActivationSkipped(loggedIn);
    }

    @Override
    public void setFriendNumberConfirmed(boolean confirmed) {
        putValue("key_friend_number_confirmed", confirmed);
    }

    @Override
    public void setActivationTestFinished(boolean finished) {
        putValue("key_activation_test_finished", finished);
    }

    @Override
    public boolean isSetupCompleted() {
        // Either a completed onboarding or a stored upgrade warning counts as finished setup.
        return isActivationFinished() || isUpgradeWarned();
    }

    /**
     * The A/B tests of the last remote config that Shepherd stored.
     */
    @Override
    public ArrayList<? extends Parcelable> getAbnTests() {
        return ShepherdConfig.getInstance(context).getCommonConfig().getAbnTests();
    }

    private synchronized void storeGuid(String guid) {
        putValue("key_guid", guid);
    }
}

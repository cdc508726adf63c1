package com.avast.android.sdk.antitheft;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.configuration.AccessActions;

/**
 * The configuration class holding all the configuration options for a particular AntiTheft configuration.
 */
public final class AntiTheftConfig {

    /**
     * An unset id stays 0. build() rejects 0 for the lock screen, message dialog and siren ids,
     * while the pin and notification ids may stay 0.
     */
    private int lockScreenResourceId;
    private int appLockScreenResourceId;
    private int pinResourceId;
    private int messageDialogResourceId;
    private int notificationResourceId;
    private int sirenResourceId;

    /**
     * apiKey, guid, pushProductId and cloudUploadRootDirectory must be non-empty at build().
     * accountName, accessActions and the activity classes may stay null.
     */
    private String apiKey;
    private String guid;
    private String accountName;
    private AccessActions accessActions;
    private Class<? extends Activity> lockActivityClass;
    private Class<? extends Activity> messageActivityClass;
    private Class<? extends Activity> sirenActivityClass;
    private String pushProductId;
    private String cloudUploadRootDirectory;
    private String brand = "";
    private Class<? extends Activity> mainActivityClass;
    private Class<? extends Activity> landingActivityClass;
    private Class<? extends Activity> requestPinActivityClass;

    /**
     * @return A new builder for {@link AntiTheftConfig}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * @return A new builder for {@link AntiTheftConfig} with prefilled values from a different config.
     */
    public static Builder toBuilder(AntiTheftConfig config) {
        // Rejects null explicitly, because the copying constructor reads fields straight from the
        // config.
        if (config == null) {
            throw new IllegalArgumentException("Config cannot be null");
        }

        return new Builder(config);
    }

    /**
     * @return The lock screen layout ID.
     */
    public int getLayoutId() {
        return lockScreenResourceId;
    }

    /**
     * @return The layout ID of the overlay that locks single apps.
     */
    public int getAppLockLayoutId() {
        return appLockScreenResourceId;
    }

    /**
     * @return The pin resource ID.
     */
    public int getPinResourceId() {
        return pinResourceId;
    }

    /**
     * @return The layout ID of the message overlay.
     */
    public int getOverlayLayoutId() {
        return messageDialogResourceId;
    }

    /**
     * @return The notification resource ID.
     */
    public int getNotificationResourceId() {
        return notificationResourceId;
    }

    /**
     * @return The default siren resource ID.
     */
    public int getSirenResourceId() {
        return sirenResourceId;
    }

    /**
     * @return The SDK API key.
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * @return The GUID.
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @return Account name
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * @return The access actions.
     * @see com.avast.android.sdk.antitheft.configuration.AccessActions
     */
    public AccessActions getAccessActions() {
        return accessActions;
    }

    /**
     * @return The lock activity class.
     */
    public Class<? extends Activity> getLockActivityClass() {
        return lockActivityClass;
    }

    /**
     * @return The message activity class.
     */
    public Class<? extends Activity> getMessageActivityClass() {
        return messageActivityClass;
    }

    /**
     * @return The siren activity class.
     */
    public Class<? extends Activity> getSirenActivityClass() {
        return sirenActivityClass;
    }

    /**
     * @return Avast Push server product ID.
     */
    public String getPushProductId() {
        return pushProductId;
    }

    /**
     * @return Cloud upload root directory
     */
    public String getCloudUploadRootDirectory() {
        return cloudUploadRootDirectory;
    }

    /**
     * @return The brand reported to push and ADC, empty when the host names none.
     */
    public String getBrand() {
        return brand;
    }

    /**
     * @return The activity that the dial and launch PIN opens.
     */
    public Class<? extends Activity> getLaunchActivityClass() {
        return mainActivityClass;
    }

    /**
     * @return The launcher activity, hidden in stealth mode and guarded by the PIN request.
     */
    public Class<? extends Activity> getComponentActivityClass() {
        return landingActivityClass;
    }

    /**
     * @return The host's activity that asks for the PIN.
     */
    public Class<? extends Activity> getRequestPinActivityClass() {
        return requestPinActivityClass;
    }

    /**
     * @return The folder of the hard reset backup: the external storage, which a hard reset of the
     *         device leaves in place.
     */
    public String getProtectedStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static class Builder {
        /**
         * build() returns this same object, not a copy. A setter called after build() changes the
         * config already handed out, and building twice returns one instance.
         */
        private final AntiTheftConfig config = new AntiTheftConfig();

        private Builder() {
        }

        /**
         * Copies every field through its setter. A new field has to be added here as well, or
         * toBuilder silently drops it.
         */
        private Builder(AntiTheftConfig config) {
            this();
            setLockScreenLayout(config.lockScreenResourceId);
            setAppLockScreenLayout(config.appLockScreenResourceId);
            setPinResourceId(config.pinResourceId);
            setMessageLayout(config.messageDialogResourceId);
            setNotificationResourceId(config.notificationResourceId);
            setSirenSound(config.sirenResourceId);

            setApiKey(config.apiKey);
            setGuid(config.guid);
            setAccountName(config.accountName);

            setLockActivityClass(config.lockActivityClass);
            setMessageActivityClass(config.messageActivityClass);

            setPushProductId(config.pushProductId);

            setAccessActions(config.accessActions);
            setCloudUploadDirectoryName(config.cloudUploadRootDirectory);
            setBrand(config.brand);
            setMainActivity(config.mainActivityClass);
            setLandingActivity(config.landingActivityClass);
            setRequestPinActivity(config.requestPinActivityClass);

            // Nothing is checked while copying. An invalid value only fails when build() is
            // called.
            setSirenActivityClass(config.sirenActivityClass);
        }

        /**
         * Lock screen layout ID, must not be 0.
         */
        public Builder setLockScreenLayout(int resourceId) {
            config.lockScreenResourceId = resourceId;
            return this;
        }

        /**
         * Layout ID of the overlay that locks single apps.
         */
        public Builder setAppLockScreenLayout(int resourceId) {
            config.appLockScreenResourceId = resourceId;
            return this;
        }

        /**
         * Pin resource ID.
         */
        public Builder setPinResourceId(int resourceId) {
            config.pinResourceId = resourceId;
            return this;
        }

        /**
         * Message overlay layout ID, must not be 0.
         */
        public Builder setMessageLayout(int resourceId) {
            config.messageDialogResourceId = resourceId;
            return this;
        }

        /**
         * Notification resource ID.
         */
        public Builder setNotificationResourceId(int resourceId) {
            config.notificationResourceId = resourceId;
            return this;
        }

        /**
         * Default siren sound (raw resource ID), must not be 0.
         */
        public Builder setSirenSound(int resourceId) {
            config.sirenResourceId = resourceId;
            return this;
        }

        /**
         * SDK API key, required.
         */
        public Builder setApiKey(String apiKey) {
            config.apiKey = apiKey;
            return this;
        }

        /**
         * GUID, required.
         */
        public Builder setGuid(String guid) {
            config.guid = guid;
            return this;
        }

        /**
         * Optional. validate() never checks the account name.
         */
        public Builder setAccountName(String accountName) {
            config.accountName = accountName;
            return this;
        }

        /**
         * Access actions.
         *
         * @see com.avast.android.sdk.antitheft.configuration.AccessActions
         */
        public Builder setAccessActions(AccessActions accessActions) {
            config.accessActions = accessActions;
            return this;
        }

        /**
         * Lock activity class.
         */
        public Builder setLockActivityClass(Class<? extends Activity> activityClass) {
            config.lockActivityClass = activityClass;
            return this;
        }

        /**
         * Message activity class.
         */
        public Builder setMessageActivityClass(Class<? extends Activity> activityClass) {
            config.messageActivityClass = activityClass;
            return this;
        }

        /**
         * Siren activity class.
         */
        public Builder setSirenActivityClass(Class<? extends Activity> activityClass) {
            config.sirenActivityClass = activityClass;
            return this;
        }

        /**
         * Avast Push server product ID, required.
         */
        public Builder setPushProductId(String pushProductId) {
            config.pushProductId = pushProductId;
            return this;
        }

        /**
         * Cloud upload root directory, required.
         */
        public Builder setCloudUploadDirectoryName(String remoteStorageRootDirectory) {
            config.cloudUploadRootDirectory = remoteStorageRootDirectory;
            return this;
        }

        /**
         * Brand reported to push and ADC, optional.
         */
        public Builder setBrand(String brand) {
            config.brand = brand;
            return this;
        }

        /**
         * Activity that the dial and launch PIN opens.
         */
        public Builder setMainActivity(Class<? extends Activity> activityClass) {
            config.mainActivityClass = activityClass;
            return this;
        }

        /**
         * Launcher activity of the host.
         */
        public Builder setLandingActivity(Class<? extends Activity> activityClass) {
            config.landingActivityClass = activityClass;
            return this;
        }

        /**
         * Activity that asks for the PIN.
         */
        public Builder setRequestPinActivity(Class<? extends Activity> activityClass) {
            config.requestPinActivityClass = activityClass;
            return this;
        }

        /**
         * Returns the configured instance after validating its correctness.
         *
         * @return The configured {@link AntiTheftConfig} instance.
         */
        public AntiTheftConfig build() {
            // Throws IllegalArgumentException for the first rule that fails, so an empty builder
            // fails on the lock screen id.
            return validate();
        }

        private AntiTheftConfig validate() {

            // The order of the checks decides which message is reported when several values are
            // missing.
            if (config.lockScreenResourceId == 0) {
                throw new IllegalArgumentException("Lock screen resourceId cannot be 0.");
            }

            if (config.messageDialogResourceId == 0) {
                throw new IllegalArgumentException("Message dialog resourceId cannot be 0.");
            }

            if (config.sirenResourceId == 0) {
                throw new IllegalArgumentException("Siren default resourceId cannot be 0.");
            }

            // TextUtils.isEmpty treats null and "" alike. A whitespace-only string still passes.
            if (TextUtils.isEmpty(config.apiKey)) {
                throw new IllegalArgumentException("Missing SDK API key.");
            }

            if (TextUtils.isEmpty(config.guid)) {
                throw new IllegalArgumentException("Missing GUID");
            }

            if (TextUtils.isEmpty(config.pushProductId)) {
                throw new IllegalArgumentException("Missing Avast Push server product ID");
            }

            if (TextUtils.isEmpty(config.cloudUploadRootDirectory)) {
                throw new IllegalArgumentException("Missing cloud upload root directory");
            }

            return config;
        }
    }
}

package com.avast.android.sdk.antitheft.internal.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.personaldata.PersonalData;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.location.LocationUpdateListener;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;

/**
 * Simple implementation of battery provider
 */
public class InternalBatteryProviderImpl implements InternalBatteryProvider {

    private Context context;

    private StateProvider stateProvider;

    private SettingsProvider settingsProvider;

    private EventRequestProvider eventRequestProvider;

    private PersonalDataProvider personalDataProvider;

    private InternalSettingsProvider internalSettingsProvider;

    private LockScreenProvider lockScreenProvider;

    private LocationReportingProvider locationReportingProvider;

    /**
     * {@link android.content.BroadcastReceiver} for battery status listening. It needs to be enabled or disabled
     * according to the state change.
     */
    private BatteryReceiver batteryReceiver;

    public InternalBatteryProviderImpl(Context context, StateProvider stateProvider, SettingsProvider settingsProvider,
        EventRequestProvider eventRequestProvider,
        PersonalDataProvider personalDataProvider, InternalSettingsProvider internalSettingsProvider,
        LockScreenProvider lockScreenProvider, LocationReportingProvider locationReportingProvider) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.eventRequestProvider = eventRequestProvider;
        this.personalDataProvider = personalDataProvider;
        this.internalSettingsProvider = internalSettingsProvider;
        this.lockScreenProvider = lockScreenProvider;
        this.locationReportingProvider = locationReportingProvider;
        // The receiver is re-evaluated when one of the battery keys below changes. It stays
        // unregistered until something calls updateBatteryReceiver.
        this.internalSettingsProvider.addSettingsChangeListener(new SettingsChangeListener() {
            @Override
            public void onSettingChanged(String key) {
                if (shouldReactToSettingChange(key)) {
                    updateBatteryReceiver();
                }
            }
        });
    }

    /**
     * A null key throws NullPointerException here.
     */
    private boolean shouldReactToSettingChange(String key) {
        return key.equals("settings_lock_when_battery_low")
                || key.equals("settings_location_on_low_battery")
                || key.equals("settings_personal_data_on_low_battery")
                || key.equals("settings_battery_reporting");
    }

    @Override
    public void onBatteryLevel(int batteryLevel) {
        // The level is stored on every broadcast, not only when it is low.
        stateProvider.setBatteryLevel(batteryLevel);
        handleLowBattery(batteryLevel);
    }

    /**
     * The receiver runs if location or personal data on low battery or usage stats is on, if
     * reporting is ALWAYS, or if it is LOST while protection is enabled. Repeated calls are harmless because
     * setReceiverEnabled acts only on a change.
     */
    @Override
    public void updateBatteryReceiver(){
        boolean isEnabled = internalSettingsProvider.isLocationOnLowBattery()
                || internalSettingsProvider.isPersonalDataOnLowBattery()
                || settingsProvider.isUsageStatsEnabled();

        BatteryReportingEnum batteryReporting = settingsProvider.getBatteryReporting();
        setReceiverEnabled(
                (BatteryReportingEnum.LOST.equals(batteryReporting) && stateProvider.isEnabled()) ||
                BatteryReportingEnum.ALWAYS.equals(batteryReporting) ||
                isEnabled);
    }

    private void handleLowBattery(int batteryLevel) {
        // The threshold is in percent. With 15, levels 0 to 15 count as low. Every broadcast while low runs this again, so reports can repeat.
        if (batteryLevel <= settingsProvider.getBatteryThreshold()) {
            boolean protectionOn = stateProvider.isEnabled();
            BatteryReportingEnum batteryReporting = settingsProvider.getBatteryReporting();
            // Same reporting rule as updateBatteryReceiver, without the feature flags.
            if (batteryReporting == BatteryReportingEnum.ALWAYS || (batteryReporting == BatteryReportingEnum.LOST && protectionOn)) {
                LH.logger.warning("Battery level is low, notifying server");
                reportBatteryLevel(batteryLevel);
                reportLocation();
                sendPersonalData();
            }

            // Enables the lock screen only while protection is on and the lock screen is not already on.
            if (protectionOn && settingsProvider.isUsageStatsEnabled() && !lockScreenProvider.isLockScreenEnabled()) {
                lockScreenProvider.enableLockScreen();
            }
        }
    }

    private void reportLocation() {
        if (internalSettingsProvider.isLocationOnLowBattery()) {
            try {
                // Null listener, so the result is not observed. A missing location permission is
                // logged rather than propagated.
                locationReportingProvider.requestSingleLocation((LocationUpdateListener) null);
            } catch (InsufficientPermissionException e) {
                LH.logger.warning(e, "No permission to report location when battery is low");
            }
        }
    }

    private void sendPersonalData() {
        if (internalSettingsProvider.isPersonalDataOnLowBattery()) {
            // Gathering and sending personal data runs on the shared executor, off the thread that
            // delivers the broadcast.
            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    PersonalData personalData = personalDataProvider.getPersonalData();
                    eventRequestProvider.sendPersonalData(personalData);
                }
            });
        }
    }

    /**
     * Report battery level to the backend
     * @param batteryLevel current battery level in percents
     */
    private void reportBatteryLevel(int batteryLevel) {
        eventRequestProvider.sendBatteryLowEvent(batteryLevel);
    }

    /**
     * Enable or disable the battery receiver depending to the subscribed features
     * @param enabled true if the receiver needs to get enabled, false if it needs to be disabled
     */
    private void setReceiverEnabled(boolean enabled) {
        // A null receiver doubles as the "not registered" flag. This prevents double registration
        // and unregistering an unregistered receiver, which throws IllegalArgumentException.
        if (enabled && batteryReceiver == null) {
            batteryReceiver = new BatteryReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered right
            // after registering.
            context.registerReceiver(batteryReceiver, filter);

        } else if (!enabled && batteryReceiver != null) {
            context.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

}

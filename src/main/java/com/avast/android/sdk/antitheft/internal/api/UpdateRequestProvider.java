/*
 * Declares setters that each take one status or setting value, mostly an on/off flag per feature,
 * together with version, locale, CC, geofencing and feature-list values.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.location.Location;

import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType;

import java.util.Collection;

/**
 * Setter-only contract. Every method returns void, so nothing here lets a caller read back a value
 * it has set. Each call queues one keyed change of the device status for the backend.
 */
public interface UpdateRequestProvider {
    void setProtection(boolean enabled);

    void setFriends(Collection<String> friends);

    /**
     * There are two CC setters, setLostCcConfig and setCcConfig. UpdateRequestHelper encodes a
     * CcConfig both for the LOST_CC_CONFIG setting and for the CC status.
     */
    void setLostCcConfig(CcConfig ccConfig);

    void setAutoEnableGps(boolean enabled);

    void setLostLock(boolean enabled);

    void setLostSiren(boolean enabled);

    void setLost(boolean enabled);

    void setCcConfig(CcConfig ccConfig);

    void setLocked(boolean enabled);

    void setSiren(boolean enabled);

    void setLocate(boolean enabled);

    /**
     * Carries the interval in minutes alongside the flag, the two fields set in the LOCATE status
     * message.
     */
    void setLocateWithInterval(boolean enabled, int minutes);

    void setLostBlockSettings(boolean enabled);

    void setLostBlockUsbDebugging(boolean enabled);

    void setLostForceMobileData(boolean enabled);

    void setLowBatteryNotification(BatteryReportingEnum batteryReporting);

    void setLockText(String lockText);

    void setMakeLostOnPasswordFailure(boolean enabled);

    void setSendSmsOnPasswordFailure(boolean enabled);

    void setTakePictureOnPasswordFailure(boolean enabled);

    void setAppVersionName(String version);

    /**
     * Version codes are passed as String, matching how UpdateRequestHelper encodes them as UTF-8
     * text.
     */
    void setAppVersionCode(String version);

    void setSdkVersionName(String version);

    void setSdkVersionCode(String version);

    void setSystemPrivilege(boolean enabled);

    void setRootPrivilege(boolean enabled);

    void setDeviceAdmin(boolean enabled);

    void setLocale(String locale);

    void setGoogleDriveAuthCode(String authCode);

    void setGeofencing(boolean enabled);

    /**
     * A Location supplies the latitude and longitude that the geofencing message carries.
     */
    void setGeofencingLocation(Location geoLocation);

    void setLostOnSimChange(boolean enabled);

    void setReportSimChangeSms(boolean enabled);

    void setReportLocationSms(boolean enabled);

    void setLostSendLocation(boolean enabled);

    void setLostTakeTheftie(boolean enabled);

    void setLostSendPersonalData(boolean enabled);

    void setLostRecAudio(boolean enabled);

    void setLocationOnLowBattery(boolean enabled);

    void setPersonalDataOnLowBattery(boolean enabled);

    void setLostOnBtDisconnect(boolean enabled);

    void setSmsSendingAllowed(boolean enabled);

    /**
     * Takes a FeatureListType builder rather than a built list.
     */
    void setAppFeatures(FeatureListType.Builder featureListBuilder);
}

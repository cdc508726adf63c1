/*
 * Turns each anti-theft setting, status flag, app detail and device detail into an
 * UpdateRequest.Change and hands it to UpdateRequestRetryManager. Every public setter takes the
 * same path: it converts or builds the value, encodes it to a ByteString, pairs it with an integer
 * key from SettingKey or an UpdateRequest.Change.Key enum in buildChange, and passes the Change to
 * submitChange. Values are encoded either by ByteUtils helpers or by a Wire ADAPTER wrapped in
 * ByteString.of. Nothing is sent from here: enqueueChange in the retry manager merges Changes by
 * key and schedules the send one second after the latest enqueue.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.location.Location;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.StatusValue.BatteryType;
import com.avast.mobilecloud.api.at.StatusValue.CcConfigType;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType;
import com.avast.mobilecloud.api.at.StatusValue.FriendsType;
import com.avast.mobilecloud.api.at.StatusValue.GeofencingType;
import com.avast.mobilecloud.api.at.StatusValue.LocateType;
import com.avast.mobilecloud.api.at.StatusValue.PasswordCheckFailureType;
import com.avast.mobilecloud.api.at.UpdateRequest;

import java.util.Collection;

import okio.ByteString;

/**
 * Holds no setting values itself, so calling the same setter twice just queues two Changes with
 * one key, and the retry manager keeps only the later one.
 */
public class UpdateRequestProviderImpl implements UpdateRequestProvider {

    /**
     * The only state in this class; every Change leaves through it, and in this class it is
     * assigned only in the constructor.
     */
    private UpdateRequestRetryManager retryManager;

    /**
     * A null manager is not checked here, so it would only fail with a NullPointerException on the
     * first setter call.
     */
    public UpdateRequestProviderImpl(UpdateRequestRetryManager retryManager) {
        this.retryManager = retryManager;
    }

    @Override
    public void setProtection(boolean enabled) {
        // Plain flags use ByteUtils.encodeBoolean under their SettingKey; the same pattern repeats
        // in every boolean setting setter below.
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.PROTECTION.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setFriends(Collection<String> friends) {
        // The collection is first mapped to the Wire FriendsType, and that message is serialized
        // with its ADAPTER as the value bytes.
        FriendsType friendsType = ApiConversions.toFriendsType(friends);
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.FRIENDS.getValue(),
                ByteString.of(FriendsType.ADAPTER.encode(friendsType)));
        submitChange(requestChange);
    }

    @Override
    public void setLostCcConfig(CcConfig ccConfig) {
        // Uses the same CcConfig conversion as setCcConfig but a different key, the LOST_CC_CONFIG
        // setting rather than the CC status key, and encodes through ByteUtils.encodeObject
        // instead of the ADAPTER.
        CcConfigType androidConfig = ApiConversions.toCcConfigType(ccConfig);
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_CC_CONFIG.getValue(),
                ByteUtils.encodeObject(androidConfig));
        submitChange(requestChange);
    }

    @Override
    public void setAutoEnableGps(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.AUTO_ENABLE_GPS.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostLock(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_LOCK.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostSiren(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_SIREN.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLost(boolean enabled) {
        // Status keys come from UpdateRequest.Change.Key.StatusKey rather than SettingKey; both
        // end up as a plain int in buildChange, and the retry manager compares only that int.
        UpdateRequest.Change requestChange = buildChange(
                UpdateRequest.Change.Key.StatusKey.LOST.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setCcConfig(CcConfig ccConfig) {
        CcConfigType androidConfig = ApiConversions.toCcConfigType(ccConfig);
        UpdateRequest.Change requestChange = buildChange(
                UpdateRequest.Change.Key.StatusKey.CC.getValue(),
                ByteString.of(CcConfigType.ADAPTER.encode(androidConfig)));
        submitChange(requestChange);
    }

    @Override
    public void setLocked(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                UpdateRequest.Change.Key.StatusKey.LOCKED.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setSiren(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                UpdateRequest.Change.Key.StatusKey.SIREN.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    /**
     * Only enabled is set and minutes stays unset. setLocateWithInterval uses the same LOCATE key,
     * so while one of them is pending, a later change from either takes its place (see addChange).
     */
    @Override
    public void setLocate(boolean enabled) {
        final LocateType locateType = new LocateType.Builder()
                .enabled(enabled)
                .build();
        UpdateRequest.Change requestChange = buildChange(
                UpdateRequest.Change.Key.StatusKey.LOCATE.getValue(),
                ByteUtils.encodeObject(locateType));
        submitChange(requestChange);
    }

    @Override
    public void setLocateWithInterval(boolean enabled, int minutes) {
        // Minutes is passed on without a range check. For example, setLocateWithInterval(true, 15)
        // followed by setLocate(false) before the send leaves one LOCATE Change with enabled false
        // and no minutes.
        final LocateType locateType = new LocateType.Builder()
                .enabled(enabled)
                .minutes(minutes)
                .build();
        UpdateRequest.Change requestChange = buildChange(
                UpdateRequest.Change.Key.StatusKey.LOCATE.getValue(),
                ByteUtils.encodeObject(locateType));
        submitChange(requestChange);
    }

    @Override
    public void setLostBlockSettings(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_BLOCK_SETTINGS.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostBlockUsbDebugging(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_BLOCK_USB_DEBUGGING.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostForceMobileData(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_FORCE_MOBILE_DATA.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLowBatteryNotification(BatteryReportingEnum batteryReporting) {
        // A null batteryReporting throws a NullPointerException here. The value sent is the
        // integer of the converted BatteryType, written with encodeInt, not the value of
        // BatteryReportingEnum itself.
        BatteryType batteryType = ApiConversions.toBatteryType(batteryReporting.getValue());
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_LOW_BATTERY_NOTIFICATION.getValue(),
                ByteUtils.encodeInt(batteryType.getValue()));
        submitChange(requestChange);
    }

    @Override
    public void setLockText(String lockText) {
        // Unlike setGoogleDriveAuthCode, there is no empty check here, so an empty lock text is
        // queued like any other.
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOCK_TEXT.getValue(),
                ByteUtils.encodeUtf8(lockText));
        submitChange(requestChange);
    }

    @Override
    public void setMakeLostOnPasswordFailure(boolean enabled) {
        // Each of the three password-failure setters builds a PasswordCheckFailureType with only
        // its own field set, and all three use the PASSWORD_CHECK_FAILURE key. So
        // setMakeLostOnPasswordFailure(true) then setSendSmsOnPasswordFailure(true) before the
        // send leaves a single Change carrying only send_sms.
        PasswordCheckFailureType checkType = new PasswordCheckFailureType.Builder()
                .make_lost(enabled)
                .build();
        UpdateRequest.Change requestChange = buildPasswordCheckFailureChange(ByteUtils.encodeObject(checkType));

        submitChange(requestChange);
    }

    @Override
    public void setSendSmsOnPasswordFailure(boolean enabled) {
        PasswordCheckFailureType checkType = new PasswordCheckFailureType.Builder()
                .send_sms(enabled)
                .build();
        UpdateRequest.Change requestChange = buildPasswordCheckFailureChange(ByteUtils.encodeObject(checkType));

        submitChange(requestChange);
    }

    @Override
    public void setTakePictureOnPasswordFailure(boolean enabled) {
        PasswordCheckFailureType checkType = new PasswordCheckFailureType.Builder()
                .take_picture(enabled)
                .build();
        // This setter serializes with the ADAPTER directly, while its two siblings go through
        // ByteUtils.encodeObject.
        UpdateRequest.Change requestChange = buildPasswordCheckFailureChange(ByteString.of(PasswordCheckFailureType.ADAPTER.encode(checkType)));

        submitChange(requestChange);
    }

    @Override
    public void setAppVersionName(String version) {
        // App details use UpdateRequest.Change.Key.App keys. Version codes are taken as strings
        // and sent as UTF-8 text, not as integers.
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.APP_VERSION_NAME.getValue(),
                ByteUtils.encodeUtf8(version));
        submitChange(requestChange);
    }

    @Override
    public void setAppVersionCode(String version) {
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.APP_VERSION_CODE.getValue(),
                ByteUtils.encodeUtf8(version));
        submitChange(requestChange);
    }

    @Override
    public void setSdkVersionName(String version) {
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.SDK_VERSION_NAME.getValue(),
                ByteUtils.encodeUtf8(version));
        submitChange(requestChange);
    }

    @Override
    public void setSdkVersionCode(String version) {
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.SDK_VERSION_CODE.getValue(),
                ByteUtils.encodeUtf8(version));
        submitChange(requestChange);
    }

    @Override
    public void setSystemPrivilege(boolean enabled) {
        // The privilege flags share the App key group, not SettingKey, but are encoded the same
        // way as the setting flags.
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.SYSTEM_PRIVILEGE.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setRootPrivilege(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.ROOT_PRIVILEGE.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setDeviceAdmin(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.DEVICE_ADMIN.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLocale(String locale) {
        // The locale is the one value here keyed under UpdateRequest.Change.Key.Device.
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.Device.LOCALE.getValue(),
                ByteUtils.encodeUtf8(locale));
        submitChange(requestChange);
    }

    @Override
    public void setGoogleDriveAuthCode(String authCode) {
        // TextUtils.isEmpty is true for both null and "". In that case nothing is queued, and any
        // auth code Change already pending is left as it is.
        if(!TextUtils.isEmpty(authCode)) {
            UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.Cloud.GOOGLE_DRIVE_AUTH_CODE.getValue(),
                    ByteUtils.encodeUtf8(authCode));
            submitChange(requestChange);
        }
    }

    @Override
    public void setGeofencing(boolean enabled) {
        // Sets only enabled on the geofencing message, while setGeofencingLocation sets only
        // latitude and longitude. Both use the GEOFENCING key, so whichever is called later
        // replaces the other while a send is pending.
        GeofencingType geoType = buildEnabledGeofencing(enabled);
        UpdateRequest.Change requestChange = buildGeofencingChange(ByteString.of(GeofencingType.ADAPTER.encode(geoType)));

        submitChange(requestChange);
    }

    @Override
    public void setGeofencingLocation(Location geoLocation) {
        // A null location throws a NullPointerException inside buildGeofencingFromLocation.
        GeofencingType geoType = buildGeofencingFromLocation(geoLocation);
        UpdateRequest.Change requestChange = buildGeofencingChange(ByteString.of(GeofencingType.ADAPTER.encode(geoType)));

        submitChange(requestChange);
    }

    @Override
    public void setLostOnSimChange(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_ON_SIM_CHANGE.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setReportSimChangeSms(boolean enabled) {
        // The SMS report flags map to keys whose names end in _MYAVAST, and they are encoded as
        // plain booleans.
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.REPORT_SIM_CHANGE_SMS_MYAVAST.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setReportLocationSms(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.REPORT_LOCATION_SMS_MYAVAST.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostSendLocation(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_SEND_LOCATION.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostTakeTheftie(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_TAKE_THEFTIE.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostSendPersonalData(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_SEND_PERSONAL_DATA.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostRecAudio(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_REC_AUDIO.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }
    
    @Override
    public void setLocationOnLowBattery(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOCATION_ON_LOW_BATTERY.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setPersonalDataOnLowBattery(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.PERSONAL_DATA_ON_LOW_BATTERY.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setLostOnBtDisconnect(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.LOST_ON_BT_DISCONNECT.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }
    
    @Override
    public void setSmsSendingAllowed(boolean enabled) {
        UpdateRequest.Change requestChange = buildChange(
                SettingKey.SMS_SENDING_ALLOWED.getValue(),
                ByteUtils.encodeBoolean(enabled));
        submitChange(requestChange);
    }

    @Override
    public void setAppFeatures(FeatureListType.Builder featureListBuilder) {
        // The builder is built and encoded right away, so changes the caller makes to it later are
        // not carried by this Change.
        UpdateRequest.Change requestChange = buildChange(UpdateRequest.Change.Key.App.APP_FEATURES.getValue(),
                ByteString.of(FeatureListType.ADAPTER.encode(featureListBuilder.build())));
        submitChange(requestChange);
    }

    
    /**
     * Only enabled is set; latitude and longitude stay unset in this message.
     */
    private GeofencingType buildEnabledGeofencing(boolean enabled) {
        return new GeofencingType.Builder()
                .enabled(enabled)
                .build();
    }

    /**
     * Reads just latitude and longitude; other Location fields such as accuracy or time are not
     * copied.
     */
    private GeofencingType buildGeofencingFromLocation(Location location) {
        return new GeofencingType.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
    }

    /**
     * Every Change in this class is created here. The key int is what addChange in the retry
     * manager uses to merge duplicates.
     */
    private UpdateRequest.Change buildChange(int key, ByteString value) {
        return new UpdateRequest.Change.Builder()
                .key(key)
                .value(value)
                .build();
    }

    /**
     * Fixes the shared PASSWORD_CHECK_FAILURE key so that the three password-failure setters
     * cannot differ in their key.
     */
    private UpdateRequest.Change buildPasswordCheckFailureChange(ByteString value) {
        return buildChange(
                SettingKey.PASSWORD_CHECK_FAILURE.getValue(),
                value
        );
    }

    /**
     * Fixes the shared GEOFENCING status key for both geofencing setters.
     */
    private UpdateRequest.Change buildGeofencingChange(ByteString value) {
        return buildChange(UpdateRequest.Change.Key.StatusKey.GEOFENCING.getValue(),
                value);
    }

    /**
     * Adds an update request change to the list of pending changes.
     */
    private synchronized void submitChange(UpdateRequest.Change requestChange) {
        // Holding this provider's lock makes setters called from different threads enter
        // enqueueChange one at a time.
        retryManager.enqueueChange(requestChange);
    }

}

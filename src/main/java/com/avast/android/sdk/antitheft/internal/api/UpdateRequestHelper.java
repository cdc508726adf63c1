/*
 * Builds UpdateRequest messages that report the anti-theft device status and settings as keyed
 * changes, each value encoded to bytes. addChanges does the core work. For each int key it reads
 * the current value from the state provider, settings provider, root info, device admin or feature
 * provider, encodes it, and appends a Change to the given builder, skipping keys the builder
 * already holds. buildDefaultRequest first seeds nine app and device changes from the Context and
 * fixed values, then runs addChanges over defaultKeys so those nine are not read again.
 * buildRequest runs addChanges on a fresh builder.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.StatusValue;
import com.avast.mobilecloud.api.at.UpdateRequest;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class UpdateRequestHelper {

    /**
     * Built once when the class loads. It lists the 38 keys sent in a default request: 23 settings
     * followed by app, device, cloud and status keys. Each of them has a matching branch in
     * addChanges.
     */
    private static final int[] defaultKeys = createDefaultKeys();

    /**
     * Read only by buildDefaultRequest, for the app version values and the current configuration
     * locale.
     */
    private final Context context;

    /**
     * Source of the state and settings providers, which addChanges fetches on every call rather
     * than holding them here.
     */
    private final AntiTheftCore antiTheftCore;

    private final DeviceAdminProvider deviceAdminProvider;

    private final InternalAppFeatureProvider internalAppFeatureProvider;

    private final RootInfoProvider rootInfoProvider;

    public UpdateRequestHelper(Context context, AntiTheftCore antiTheftCore,
            DeviceAdminProvider deviceAdminProvider,
            InternalAppFeatureProvider internalAppFeatureProvider,
            RootInfoProvider rootInfoProvider) {
        this.context = context;
        this.antiTheftCore = antiTheftCore;
        this.deviceAdminProvider = deviceAdminProvider;
        this.internalAppFeatureProvider = internalAppFeatureProvider;
        this.rootInfoProvider = rootInfoProvider;
    }

    /**
     * Static so defaultKeys can be filled at class load, and it returns a new array on each call.
     * The order only sets the order in which these changes are appended to the request.
     */
    static int[] createDefaultKeys() {
        return new int[] {
                SettingKey.PROTECTION.getValue(),
                SettingKey.FRIENDS.getValue(),
                SettingKey.AUTO_ENABLE_GPS.getValue(),
                SettingKey.LOST_LOCK.getValue(),
                SettingKey.LOST_SIREN.getValue(),
                SettingKey.LOST_BLOCK_SETTINGS.getValue(),
                SettingKey.LOST_BLOCK_USB_DEBUGGING.getValue(),
                SettingKey.LOST_FORCE_MOBILE_DATA.getValue(),
                SettingKey.LOST_ON_SIM_CHANGE.getValue(),
                SettingKey.REPORT_SIM_CHANGE_SMS_MYAVAST.getValue(),
                SettingKey.REPORT_LOCATION_SMS_MYAVAST.getValue(),
                SettingKey.SMS_SENDING_ALLOWED.getValue(),
                SettingKey.LOST_SEND_LOCATION.getValue(),
                SettingKey.LOST_TAKE_THEFTIE.getValue(),
                SettingKey.LOST_SEND_PERSONAL_DATA.getValue(),
                SettingKey.LOST_REC_AUDIO.getValue(),
                SettingKey.LOCATION_ON_LOW_BATTERY.getValue(),
                SettingKey.PERSONAL_DATA_ON_LOW_BATTERY.getValue(),
                SettingKey.LOST_ON_BT_DISCONNECT.getValue(),
                SettingKey.LOST_LOW_BATTERY_NOTIFICATION.getValue(),
                SettingKey.LOCK_TEXT.getValue(),
                SettingKey.PASSWORD_CHECK_FAILURE.getValue(),
                SettingKey.LOST_CC_CONFIG.getValue(),
                UpdateRequest.Change.Key.App.APP_VERSION_NAME.getValue(),
                UpdateRequest.Change.Key.App.APP_VERSION_CODE.getValue(),
                UpdateRequest.Change.Key.App.SDK_VERSION_NAME.getValue(),
                UpdateRequest.Change.Key.App.SDK_VERSION_CODE.getValue(),
                UpdateRequest.Change.Key.App.SYSTEM_PRIVILEGE.getValue(),
                UpdateRequest.Change.Key.App.ROOT_PRIVILEGE.getValue(),
                UpdateRequest.Change.Key.App.DEVICE_ADMIN.getValue(),
                UpdateRequest.Change.Key.App.APP_FEATURES.getValue(),
                UpdateRequest.Change.Key.Device.LOCALE.getValue(),
                UpdateRequest.Change.Key.Cloud.GOOGLE_DRIVE_AUTH_CODE.getValue(),
                UpdateRequest.Change.Key.StatusKey.LOST.getValue(),
                UpdateRequest.Change.Key.StatusKey.CC.getValue(),
                UpdateRequest.Change.Key.StatusKey.LOCKED.getValue(),
                UpdateRequest.Change.Key.StatusKey.LOCATE.getValue(),
                UpdateRequest.Change.Key.StatusKey.GEOFENCING.getValue(),
        };
    }

    /**
     * Returns a builder rather than a built request, so callers can add more changes before
     * building. The nine seeded keys take their values from the Context, DeviceUtils and
     * constants, while addChanges would read the same keys from the StateProvider. The seeded
     * values are the ones sent.
     */
    public UpdateRequest.Builder buildDefaultRequest() {
        ArrayList<UpdateRequest.Change> defaultChanges = new ArrayList<>();
        // These keys are filled first, so addChanges() skips them
        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.APP_VERSION_NAME.getValue())
                        .value(ByteUtils.encodeUtf8(DeviceUtils.getAppVersionName(context)))
                        .build());

        // Sent as decimal text, so version code 12 becomes the UTF-8 bytes "12".
        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.APP_VERSION_CODE.getValue())
                        .value(ByteUtils.encodeUtf8(String.valueOf(DeviceUtils.getAppVersionCode(context))))
                        .build());

        // The SDK version name and code are fixed literals here, not read from state. Like the app
        // version code, the code goes out as the UTF-8 text "504" rather than a binary int.
        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.SDK_VERSION_NAME.getValue())
                        .value(ByteUtils.encodeUtf8("1.2.30-9fc11fb"))
                        .build());

        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.SDK_VERSION_CODE.getValue())
                        .value(ByteUtils.encodeUtf8(String.valueOf(504)))
                        .build());

        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.SYSTEM_PRIVILEGE.getValue())
                        .value(ByteUtils.encodeBoolean(rootInfoProvider.hasSystemPrivilege()))
                        .build());

        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.ROOT_PRIVILEGE.getValue())
                        .value(ByteUtils.encodeBoolean(rootInfoProvider.hasRootPrivilege()))
                        .build());

        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.DEVICE_ADMIN.getValue())
                        .value(ByteUtils.encodeBoolean(deviceAdminProvider.isDeviceAdminEnabled()))
                        .build());

        // The feature list is serialized with its protobuf adapter and wrapped as a ByteString,
        // the same encoding addChanges uses for APP_FEATURES.
        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.App.APP_FEATURES.getValue())
                        .value(ByteString.of(StatusValue.FeatureListType.ADAPTER
                                .encode(internalAppFeatureProvider.getFeatureListBuilder().build())))
                        .build());

        // Uses Locale.toString of the current configuration, e.g. "en_US", whereas addChanges
        // sends the locale string kept in state.
        defaultChanges
                .add(new UpdateRequest.Change.Builder()
                        .key(UpdateRequest.Change.Key.Device.LOCALE.getValue())
                        .value(ByteUtils.encodeUtf8(context.getResources().getConfiguration().locale.toString()))
                        .build());

        UpdateRequest.Builder defaults = new UpdateRequest.Builder();
        defaults.changes(defaultChanges);
        // Must run after the seeding so hasKey finds the nine seeded keys and only the other 29
        // default keys are read here.
        addChanges(defaultKeys, defaults);
        return defaults;
    }

    /**
     * Every requested key is read through addChanges, including the nine that buildDefaultRequest
     * takes from the Context instead.
     */
    public UpdateRequest.Builder buildRequest(int[] keys) {
        return addChanges(keys, new UpdateRequest.Builder());
    }

    /**
     * Returns null when keys is null, otherwise the same builder it was given. New changes are
     * appended after any already present, in the order of keys. A key that matches no branch still
     * yields a Change carrying only the key and no value.
     */
    public UpdateRequest.Builder addChanges(int[] keys, UpdateRequest.Builder builder) {
        // A null array returns null instead of the builder, so buildRequest(null) also returns
        // null. An empty array adds nothing and returns the builder unchanged.
        if (keys == null) {
            return null;
        }

        // Fetched once per call, so all keys in one call read from the same provider instances.
        StateProvider state = antiTheftCore.getStateProvider();
        InternalSettingsProvider settings = antiTheftCore.getInternalSettingsProvider();

        ArrayList<UpdateRequest.Change> changes = new ArrayList<>();

        for (int key : keys) {
            // hasKey checks only changes already on the builder, not those gathered in this loop.
            // A key repeated in keys therefore yields a repeated Change: keys {PROTECTION,
            // PROTECTION} on a fresh builder adds two.
            if (hasKey(builder, key)) {
                continue;
            }

            UpdateRequest.Change.Builder changeBuilder = new UpdateRequest.Change.Builder();
            // The key is set before the value branches, so a key whose branch sets no value is
            // still sent as a key-only Change.
            changeBuilder.key(key);

            //----- Settings -----//
            if (key == SettingKey.PROTECTION.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(state.isEnabled()));

            } else if (key == SettingKey.FRIENDS.getValue()) {
                // The trusted numbers are converted by ApiConversions into a FriendsType message
                // and then protobuf-encoded.
                List<String> friends = settings.getTrustedNumbers();
                changeBuilder.value(ByteString.of(
                        StatusValue.FriendsType.ADAPTER.encode(ApiConversions.toFriendsType(friends))));

            } else if (key == SettingKey.AUTO_ENABLE_GPS.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isAutoEnableGps()));

            } else if (key == SettingKey.LOST_LOCK.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostLock()));

            } else if (key == SettingKey.LOST_SIREN.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostSiren()));

            } else if (key == SettingKey.LOST_BLOCK_SETTINGS.getValue()) {
                // Sends true only when ApiConversions classifies the block access level as the
                // device-settings level; any other level sends false.
                changeBuilder.value(ByteUtils.encodeBoolean(
                        ApiConversions.isDeviceSettingsLevel(settings.getBlockAccessLevel())));

            } else if (key == SettingKey.LOST_BLOCK_USB_DEBUGGING.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostBlockUsbDebugging()));

            } else if (key == SettingKey.LOST_FORCE_MOBILE_DATA.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostForceMobileData()));

            } else if (key == SettingKey.LOST_ON_SIM_CHANGE.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostOnSimChange()));

            } else if (key == SettingKey.REPORT_SIM_CHANGE_SMS_MYAVAST.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isReportSimChangeSms()));

            } else if (key == SettingKey.REPORT_LOCATION_SMS_MYAVAST.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isReportLocationSms()));

            } else if (key == SettingKey.SMS_SENDING_ALLOWED.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isSmsSendingAllowed()));

            } else if (key == SettingKey.LOST_SEND_LOCATION.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostSendLocation()));

            } else if (key == SettingKey.LOST_TAKE_THEFTIE.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostTakeTheftie()));

            } else if (key == SettingKey.LOST_SEND_PERSONAL_DATA.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostSendPersonalData()));

            } else if (key == SettingKey.LOST_REC_AUDIO.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostRecordAudio()));

            } else if (key == SettingKey.LOCATION_ON_LOW_BATTERY.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLocationOnLowBattery()));

            } else if (key == SettingKey.PERSONAL_DATA_ON_LOW_BATTERY.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isPersonalDataOnLowBattery()));

            } else if (key == SettingKey.LOST_ON_BT_DISCONNECT.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(settings.isLostOnBtDisconnect()));

            } else if (key == SettingKey.LOST_LOW_BATTERY_NOTIFICATION.getValue()) {
                // Two-step mapping: the settings battery value is mapped by ApiConversions to the
                // API battery type, and that type's numeric value is encoded with encodeInt rather
                // than as text.
                changeBuilder
                        .value(ByteUtils.encodeInt(ApiConversions.toBatteryType(
                                settings.getBatteryReporting().getValue()).getValue()));

            } else if (key == SettingKey.LOCK_TEXT.getValue()) {
                changeBuilder.value(ByteUtils.encodeUtf8(settings.getLockText()));

            } else if (key == SettingKey.PASSWORD_CHECK_FAILURE.getValue()) {
                // The three password-failure flags go out together as one PasswordCheckFailureType
                // message under a single key.
                final StatusValue.PasswordCheckFailureType type = new StatusValue.PasswordCheckFailureType.Builder()
                        .make_lost(settings.isMakeLostOnPasswordFailure())
                        .send_sms(settings.isSendSmsOnPasswordFailure())
                        .take_picture(settings.isTakePictureOnPasswordFailure())
                        .build();
                changeBuilder.value(ByteString.of(StatusValue.PasswordCheckFailureType.ADAPTER.encode(type)));

            } else if (key == SettingKey.LOST_CC_CONFIG.getValue()) {
                CcConfig ccConfig = settings.getCcConfig();
                // With no CC config in settings, the Change carries the key but no value.
                if (ccConfig != null) {
                    final StatusValue.CcConfigType configType = new StatusValue.CcConfigType.Builder()
                            .number(ccConfig.getPin())
                            .ccCalls(ccConfig.isCallsEnabled())
                            .ccSms(ccConfig.isSmsEnabled())
                            .build();
                    changeBuilder.value(ByteString.of(StatusValue.CcConfigType.ADAPTER.encode(configType)));
                }

                //----- App -----//
            } else if (key == UpdateRequest.Change.Key.App.APP_VERSION_NAME.getValue()) {
                // The four version values are read from state as Strings and encoded as text,
                // unlike the Context-derived values seeded by buildDefaultRequest.
                changeBuilder.value(ByteUtils.encodeUtf8(state.getAppVersionName()));

            } else if (key == UpdateRequest.Change.Key.App.APP_VERSION_CODE.getValue()) {
                changeBuilder.value(ByteUtils.encodeUtf8(state.getAppVersionCode()));

            } else if (key == UpdateRequest.Change.Key.App.SDK_VERSION_NAME.getValue()) {
                changeBuilder.value(ByteUtils.encodeUtf8(state.getSdkVersionName()));

            } else if (key == UpdateRequest.Change.Key.App.SDK_VERSION_CODE.getValue()) {
                changeBuilder.value(ByteUtils.encodeUtf8(state.getSdkVersionCode()));

            } else if (key == UpdateRequest.Change.Key.App.SYSTEM_PRIVILEGE.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(rootInfoProvider.hasSystemPrivilege()));

            } else if (key == UpdateRequest.Change.Key.App.ROOT_PRIVILEGE.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(rootInfoProvider.hasRootPrivilege()));

            } else if (key == UpdateRequest.Change.Key.App.DEVICE_ADMIN.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(deviceAdminProvider.isDeviceAdminEnabled()));

            } else if (key == UpdateRequest.Change.Key.App.APP_FEATURES.getValue()) {
                changeBuilder.value(ByteString.of(StatusValue.FeatureListType.ADAPTER
                        .encode(internalAppFeatureProvider.getFeatureListBuilder().build())));

                //----- Device -----//
            } else if (key == UpdateRequest.Change.Key.Device.LOCALE.getValue()) {
                changeBuilder.value(ByteUtils.encodeUtf8(state.getSystemLocale()));

                //----- Cloud -----//
            } else if (key == UpdateRequest.Change.Key.Cloud.GOOGLE_DRIVE_AUTH_CODE.getValue()) {
                // A null or empty auth code leaves the value unset, but the key is still sent.
                final String authCode = state.getGoogleDriveAuthorizationCode();
                if (!TextUtils.isEmpty(authCode)) {
                    changeBuilder
                            .value(ByteUtils.encodeUtf8(authCode));
                }

                //----- Status -----//
            } else if (key == UpdateRequest.Change.Key.StatusKey.LOST.getValue()) {
                changeBuilder.value(ByteUtils.encodeBoolean(state.isLost()));

            } else if (key == UpdateRequest.Change.Key.StatusKey.CC.getValue()) {
                // Same message as LOST_CC_CONFIG, but read from state rather than settings. A null
                // config leaves the value unset.
                CcConfig ccConfig = state.getCcConfig();
                if (ccConfig != null) {
                    final StatusValue.CcConfigType configType = new StatusValue.CcConfigType.Builder()
                            .number(ccConfig.getPin())
                            .ccCalls(ccConfig.isCallsEnabled())
                            .ccSms(ccConfig.isSmsEnabled())
                            .build();
                    changeBuilder.value(ByteString.of(StatusValue.CcConfigType.ADAPTER.encode(configType)));
                }

            } else if (key == UpdateRequest.Change.Key.StatusKey.LOCKED.getValue()) {
                // KEYGUARD counts as locked: LOCKED or KEYGUARD gives true, and any other status
                // gives false.
                changeBuilder.value(ByteUtils.encodeBoolean(
                        state.getLockStatus() == LockStatusEnum.LOCKED
                                || state.getLockStatus() == LockStatusEnum.KEYGUARD));

            } else if (key == UpdateRequest.Change.Key.StatusKey.LOCATE.getValue()) {
                // Both the enabled flag and the reporting interval in minutes are set on every
                // call.
                final StatusValue.LocateType.Builder locateBuilder = new StatusValue.LocateType.Builder();
                locateBuilder.enabled(state.isLocationReportingActive());
                locateBuilder.minutes(state.getLocationReportingInterval());
                changeBuilder.value(ByteString.of(StatusValue.LocateType.ADAPTER.encode(locateBuilder.build())));

            } else if (key == UpdateRequest.Change.Key.StatusKey.GEOFENCING.getValue()) {
                final StatusValue.GeofencingType.Builder geofencingBuilder = new StatusValue.GeofencingType.Builder();
                // With no known location, latitude and longitude stay unset, while radius, enabled
                // and send_sms are still sent.
                Location location = state.getLocation();
                if (location != null) {
                    geofencingBuilder.latitude(location.getLatitude());
                    geofencingBuilder.longitude(location.getLongitude());
                }
                geofencingBuilder.radius(settings.getGeofencingRadius());
                geofencingBuilder.enabled(settings.isGeofencingEnabled());
                geofencingBuilder.send_sms(settings.isGeofencingSendSms());
                changeBuilder.value(ByteString.of(StatusValue.GeofencingType.ADAPTER.encode(geofencingBuilder.build())));
            }

            changes.add(changeBuilder.build());
        }

        // Only a null list is replaced. Otherwise the new changes are added after the existing
        // ones, such as the nine seeded by buildDefaultRequest.
        if (builder.changes == null) {
            builder.changes(changes);
        } else {
            builder.changes.addAll(changes);
        }

        return builder;
    }

    /**
     * Linear scan over the builder's current changes, so checking k keys against n changes costs
     * O(n·k).
     */
    private boolean hasKey(UpdateRequest.Builder builder, int key) {
        for (UpdateRequest.Change change : builder.changes) {
            if (change.key == key) {
                return true;
            }
        }
        return false;
    }
}

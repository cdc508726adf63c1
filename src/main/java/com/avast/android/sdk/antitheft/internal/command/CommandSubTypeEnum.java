package com.avast.android.sdk.antitheft.internal.command;

import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.SettingKey;

/**
 * Sub-types of the SET command, one per setting. Each carries the setting's protocol key and the
 * key of its value in a SET command's arguments (the keys {@code CommandArgsHelper} writes).
 */
public enum CommandSubTypeEnum {

    PROTECTION(SettingKey.PROTECTION.getValue(), "set_protection"),
    FRIENDS(SettingKey.FRIENDS.getValue(), "set_friends"),
    AUTO_ENABLE_GPS(SettingKey.AUTO_ENABLE_GPS.getValue(), "set_auto_enable_gps"),
    LOST_LOCK(SettingKey.LOST_LOCK.getValue(), "set_lock"),
    LOST_SIREN(SettingKey.LOST_SIREN.getValue(), "set_siren"),
    LOST_BLOCK_SETTINGS(SettingKey.LOST_BLOCK_SETTINGS.getValue(), "set_block_settings"),
    LOST_BLOCK_USB_DEBUGGING(SettingKey.LOST_BLOCK_USB_DEBUGGING.getValue(), "set_block_usb_debugging"),
    LOST_FORCE_MOBILE_DATA(SettingKey.LOST_FORCE_MOBILE_DATA.getValue(), "set_force_data"),
    LOST_LOW_BATTERY_NOTIFICATION(SettingKey.LOST_LOW_BATTERY_NOTIFICATION.getValue(), "set_battery"),
    LOCK_TEXT(SettingKey.LOCK_TEXT.getValue(), "set_lock_text"),
    PASSWORD_CHECK_FAILURE(SettingKey.PASSWORD_CHECK_FAILURE.getValue(), "set_password_check_failure"),
    SMS_SENDING_ALLOWED(SettingKey.SMS_SENDING_ALLOWED.getValue(), "set_sms_sending_allowed"),
    LOST_ON_SIM_CHANGE(SettingKey.LOST_ON_SIM_CHANGE.getValue(), "set_make_lost_after_sim_change"),
    LOST_SEND_LOCATION(SettingKey.LOST_SEND_LOCATION.getValue(), "set_send_location_when_lost"),
    LOST_TAKE_THEFTIE(SettingKey.LOST_TAKE_THEFTIE.getValue(), "set_take_theftie_when_lost"),
    LOST_CC_CONFIG(SettingKey.LOST_CC_CONFIG.getValue(), "set_start_cc_config_when_lost"),
    LOST_SEND_PERSONAL_DATA(SettingKey.LOST_SEND_PERSONAL_DATA.getValue(), "set_send_personal_data_when_lost"),
    LOST_REC_AUDIO(SettingKey.LOST_REC_AUDIO.getValue(), "set_record_audio_when_lost"),
    LOST_ON_BT_DISCONNECT(SettingKey.LOST_ON_BT_DISCONNECT.getValue(), "set_make_lost_when_bt_disconnected"),
    LOCATION_ON_LOW_BATTERY(SettingKey.LOCATION_ON_LOW_BATTERY.getValue(), "set_send_location_when_low_battery"),
    PERSONAL_DATA_ON_LOW_BATTERY(SettingKey.PERSONAL_DATA_ON_LOW_BATTERY.getValue(), "set_send_personal_data_when_low_battery"),
    REPORT_SIM_CHANGE_SMS_MYAVAST(SettingKey.REPORT_SIM_CHANGE_SMS_MYAVAST.getValue(), "set_report_sim_change_sms_myavast"),
    REPORT_LOCATION_SMS_MYAVAST(SettingKey.REPORT_LOCATION_SMS_MYAVAST.getValue(), "set_report_location_sms_myavast"),
    PIN(PushPayload.Parameter.Key.Set.PIN.getValue(), "set_pin");

    private final int value;

    private final String argsKey;

    CommandSubTypeEnum(int value, String argsKey) {
        this.value = value;
        this.argsKey = argsKey;
    }

    /**
     * @return the protocol key (a SettingKey value, or the PIN key)
     */
    public int getValue() {
        return value;
    }

    public String getArgsKey() {
        return argsKey;
    }

    /**
     * @return the sub-type of the protocol key, or null
     */
    public static CommandSubTypeEnum fromValue(int value) {
        for (CommandSubTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

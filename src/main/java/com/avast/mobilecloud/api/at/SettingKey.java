/*
 * Enumerates the setting identifiers exchanged in protobuf messages, each constant bound to a
 * fixed wire number from 101 to 123. ADAPTER encodes a constant as its number through getValue,
 * and fromValue maps a number back to a constant, returning null for any number outside that set.
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SettingKey implements WireEnum {
    PROTECTION(101),
    FRIENDS(102),
    AUTO_ENABLE_GPS(103),
    LOST_LOCK(104),
    LOST_SIREN(105),
    LOST_BLOCK_SETTINGS(106),
    LOST_BLOCK_USB_DEBUGGING(107),
    LOST_FORCE_MOBILE_DATA(108),
    LOST_LOW_BATTERY_NOTIFICATION(109),
    LOCK_TEXT(110),
    PASSWORD_CHECK_FAILURE(111),
    SMS_SENDING_ALLOWED(112),
    LOST_ON_SIM_CHANGE(113),
    LOST_SEND_LOCATION(114),
    LOST_TAKE_THEFTIE(115),
    LOST_CC_CONFIG(116),
    LOST_SEND_PERSONAL_DATA(117),
    LOST_REC_AUDIO(118),
    LOST_ON_BT_DISCONNECT(119),
    LOCATION_ON_LOW_BATTERY(120),
    PERSONAL_DATA_ON_LOW_BATTERY(121),
    REPORT_SIM_CHANGE_SMS_MYAVAST(122),
    REPORT_LOCATION_SMS_MYAVAST(123);

    /**
     * Built from the enum class itself, so adding a constant needs no change here, only a matching
     * case in fromValue.
     */
    public static final ProtoAdapter<SettingKey> ADAPTER = ProtoAdapter.newEnumAdapter(SettingKey.class);

    /**
     * Wire number of the constant, fixed at declaration; numbers must stay unique across constants
     * for fromValue to stay unambiguous.
     */
    private final int value;

    private SettingKey(int value) {
        this.value = value;
    }

    /**
     * Reverse of getValue, so the switch must list exactly the numbers given to the constants:
     * fromValue(110) yields LOCK_TEXT, while 100 or 124 fall to default and yield null, which
     * callers must handle.
     */
    public static SettingKey fromValue(int value) {
        switch (value) {
            case 101: return PROTECTION;
            case 102: return FRIENDS;
            case 103: return AUTO_ENABLE_GPS;
            case 104: return LOST_LOCK;
            case 105: return LOST_SIREN;
            case 106: return LOST_BLOCK_SETTINGS;
            case 107: return LOST_BLOCK_USB_DEBUGGING;
            case 108: return LOST_FORCE_MOBILE_DATA;
            case 109: return LOST_LOW_BATTERY_NOTIFICATION;
            case 110: return LOCK_TEXT;
            case 111: return PASSWORD_CHECK_FAILURE;
            case 112: return SMS_SENDING_ALLOWED;
            case 113: return LOST_ON_SIM_CHANGE;
            case 114: return LOST_SEND_LOCATION;
            case 115: return LOST_TAKE_THEFTIE;
            case 116: return LOST_CC_CONFIG;
            case 117: return LOST_SEND_PERSONAL_DATA;
            case 118: return LOST_REC_AUDIO;
            case 119: return LOST_ON_BT_DISCONNECT;
            case 120: return LOCATION_ON_LOW_BATTERY;
            case 121: return PERSONAL_DATA_ON_LOW_BATTERY;
            case 122: return REPORT_SIM_CHANGE_SMS_MYAVAST;
            case 123: return REPORT_LOCATION_SMS_MYAVAST;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}

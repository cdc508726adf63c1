/*
 * Maps each anti-theft feature to the integer code of its matching StatusValue feature type, and
 * turns such a code or type back into a constant. A static map, filled once from values() and
 * keyed by each constant's code, serves every lookup. fromType reads the type's code and hands it
 * to fromValue. Codes with no matching constant yield null.
 */
package com.avast.android.sdk.antitheft.feature;

import com.avast.mobilecloud.api.at.StatusValue;

import java.util.HashMap;

/**
 * Lists all the possible features in Anti-Theft SDK.
 */
public enum AppFeatureEnum {
    FEATURE_GET_SMS(StatusValue.FeatureListType.FeatureType.GET_SMS
            .getValue()),
    FEATURE_GET_CALLS(StatusValue.FeatureListType.FeatureType.GET_CALLS
            .getValue()),
    FEATURE_GET_CONTACTS(StatusValue.FeatureListType.FeatureType.GET_CONTACTS
            .getValue()),
    FEATURE_CC_SMS(StatusValue.FeatureListType.FeatureType.CC_SMS
            .getValue()),
    FEATURE_CC_CALLS(StatusValue.FeatureListType.FeatureType.CC_CALLS
            .getValue()),
    FEATURE_WIPE_FACTORY_RESET(StatusValue.FeatureListType.FeatureType.WIPE_FACTORY_RESET
            .getValue()),
    FEATURE_WIPE_EXTERNAL_STORAGE(StatusValue.FeatureListType.FeatureType.WIPE_EXTERNAL_STORAGE
            .getValue()),
    FEATURE_WIPE_CALENDAR(StatusValue.FeatureListType.FeatureType.WIPE_CALENDAR
            .getValue()),
    FEATURE_WIPE_CALL_LOG(StatusValue.FeatureListType.FeatureType.WIPE_CALL_LOG
            .getValue()),
    FEATURE_WIPE_CONTACTS(StatusValue.FeatureListType.FeatureType.WIPE_CONTACTS
            .getValue()),
    FEATURE_WIPE_MEDIA(StatusValue.FeatureListType.FeatureType.WIPE_MEDIA
            .getValue()),
    FEATURE_WIPE_MESSAGES(StatusValue.FeatureListType.FeatureType.WIPE_MESSAGES
            .getValue()),
    FEATURE_TAKE_PICTURE(StatusValue.FeatureListType.FeatureType.TAKE_PICTURE
            .getValue()),
    FEATURE_RECORD_AUDIO(StatusValue.FeatureListType.FeatureType.RECORD_AUDIO
            .getValue()),
    FEATURE_CALL(StatusValue.FeatureListType.FeatureType.CALL
            .getValue()),
    FEATURE_REBOOT(StatusValue.FeatureListType.FeatureType.REBOOT
            .getValue()),
    FEATURE_MESSAGE(StatusValue.FeatureListType.FeatureType.MESSAGE
            .getValue()),
    FEATURE_LOCK(StatusValue.FeatureListType.FeatureType.LOCK
            .getValue()),
    FEATURE_LOCATE(StatusValue.FeatureListType.FeatureType.LOCATE
            .getValue());

    /**
     * Integer code copied from the StatusValue feature type at construction, and used as the
     * lookup key.
     */
    private final int value;

    private static final HashMap<Integer, AppFeatureEnum> valueMap;
    static {
        // Enum constants are built before this static block runs, so values() already holds every
        // constant here.
        valueMap = new HashMap<>();
        for (AppFeatureEnum appFeatureEnum : AppFeatureEnum.values()) {
            // If two constants ever shared a code, the one declared later would overwrite the
            // earlier in the map.
            valueMap.put(appFeatureEnum.getValue(), appFeatureEnum);
        }
    }

    AppFeatureEnum(int value) {
        this.value = value;
    }

    public static AppFeatureEnum fromType(StatusValue.FeatureListType.FeatureType type) {
        // A null type throws NullPointerException when getValue is called on it.
        return AppFeatureEnum.fromValue(type.getValue());
    }

    public static AppFeatureEnum fromValue(int value) {
        // The int is boxed to an Integer key, and an unknown code such as one added to FeatureType
        // but not listed here returns null.
        return valueMap.get(value);
    }

    public int getValue() {
        return value;
    }
}

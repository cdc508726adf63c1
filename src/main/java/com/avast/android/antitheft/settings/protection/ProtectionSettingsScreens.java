package com.avast.android.antitheft.settings.protection;

import com.avast.android.antitheft.R;

/**
 * The protection settings screens. WHEN_LOST and LOCKING are the tabs (their ordinals are the tab
 * indexes); the others open as a fragment or a dialog above them. Screens travel in intents and
 * arguments by ordinal.
 */
public enum ProtectionSettingsScreens {
    WHEN_LOST(R.string.when_lost_title, Type.FRAGMENT),
    LOCKING(R.string.locking_title, Type.FRAGMENT),
    ON_SIM_CHANGE(R.string.lock_on_sim_change_title, Type.FRAGMENT),
    OTHER_LOCKING_METHODS(R.string.other_locking_methods_screen_title, Type.FRAGMENT),
    ON_LOW_BATTERY(R.string.when_low_battery_title, Type.FRAGMENT),
    WHEN_INACTIVE(R.string.when_inactive_title, Type.FRAGMENT),
    SMS_FRIEND_LIST(R.string.sms_friend_list_title, Type.FRAGMENT),
    BLUETOOTH_GUARD(R.string.paired_devices_title, Type.FRAGMENT),
    CC_SETTINGS(R.string.cc_settings_title, Type.FRAGMENT),
    LOCK_SCREEN_MESSAGE(R.string.lockscreen_message, Type.DIALOG);

    private final int titleRes;

    private final Type type;

    ProtectionSettingsScreens(int titleRes, Type type) {
        this.titleRes = titleRes;
        this.type = type;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Type getType() {
        return type;
    }

    public static ProtectionSettingsScreens fromOrdinal(int ordinal) {
        return values()[ordinal];
    }

    /**
     * Tab index or intent extra; both are the ordinal.
     */
    public static ProtectionSettingsScreens fromIndex(int index) {
        return fromOrdinal(index);
    }

    public enum Type {
        FRAGMENT,
        DIALOG
    }
}

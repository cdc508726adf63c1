package com.avast.android.antitheft;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.antitheft.util.AssortedUtils;
import com.avast.android.generic.SettingsKey;

/**
 * The anti-theft settings: the account preferences and the anti-theft switches.
 */
public class AntiTheftSettings extends SettingsKey {

    public AntiTheftSettings(Context context) {
        super(context);
    }

    /** Whether anti-theft protection is on. */
    public boolean isEnabled() {
        return getBoolean("enabled", false);
    }

    /** Whether the owner let the device administrator be switched off. */
    public boolean isDisableAllowed() {
        return getBoolean("disableAllowed", false);
    }

    /** The installation's id, made on first use. */
    public synchronized String getIdentifier() {
        String id = getString("identifier", null);
        if (TextUtils.isEmpty(id)) {
            id = AssortedUtils.generateUuid();
            putString("identifier", id);
            save();
        }
        return id;
    }
}

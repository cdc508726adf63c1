package com.avast.android.generic;

import android.content.Context;

/**
 * The key under which ServiceLocator gives the app's settings to the generic library, whose code
 * does not know the app's own settings class.
 */
public abstract class SettingsKey extends AccountPreferences {

    protected SettingsKey(Context context) {
        super(context);
    }
}

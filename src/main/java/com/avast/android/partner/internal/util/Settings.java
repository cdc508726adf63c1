/*
 * Persists partner-id state in a private SharedPreferences file named "partner_id_provider". It
 * stores the id string plus two one-way flags: one records that backup finished, the other that
 * the id was restored. Each mark or set method writes with commit(), which blocks until the value
 * is stored and returns whether the write succeeded. Unset flags read as false, and an unset id
 * reads as an empty string.
 */
package com.avast.android.partner.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Settings {

    private final SharedPreferences prefs;

    private static final String PARTNER_ID_BACKUP_COMPLETE = "PARTNER_ID_BACKUP_COMPLETE";
    private static final String PARTNER_ID_RESTORED = "PARTNER_ID_RESTORED";

    private static final String PARTNER_ID = "partner_id";

    @Inject
    Settings(Context context) {
        prefs = context.getSharedPreferences("partner_id_provider", Context.MODE_PRIVATE);
    }

    public boolean isBackupComplete() {
        return prefs.getBoolean(PARTNER_ID_BACKUP_COMPLETE, false);
    }

    /**
     * Nothing in this class clears the flag once it is set.
     */
    public boolean markBackupComplete() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PARTNER_ID_BACKUP_COMPLETE, true);
        return editor.commit();
    }

    public boolean isRestored() {
        return prefs.getBoolean(PARTNER_ID_RESTORED, false);
    }

    public boolean markRestored() {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PARTNER_ID_RESTORED, true);
        return editor.commit();
    }

    public String getPartnerId() {
        return prefs.getString(PARTNER_ID, "");
    }

    public boolean setPartnerId(String partnerId) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PARTNER_ID, partnerId);
        return editor.commit();
    }
}

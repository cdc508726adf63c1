/*
 * Detects whether a payload has changed since it was last seen under a tag. It compares SHA-1 hex
 * digests kept in a private SharedPreferences file.
 */
package com.avast.android.adc.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.utils.crypto.Sha1;
import com.google.protobuf.ByteString;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LastData {
    private SharedPreferences preferences;

    @Inject
    public LastData(Context context) {
        preferences = context.getSharedPreferences("adc-last-data", Context.MODE_PRIVATE);
    }

    /**
     * Records the new hash whenever it differs from the stored one or none exists. Two calls with
     * the same data therefore return false, then true.
     */
    public boolean isUnchanged(String tag, ByteString data) {
        String newHash = Sha1.sha1Hex(data.toByteArray());
        String lastHash = preferences.getString(tag, null);
        if (lastHash != null && lastHash.equals(newHash)) {
            return true;
        }

        saveHash(tag, newHash);
        return false;
    }

    private void saveHash(String tag, String hash) {
        // apply updates the in-memory preferences at once, so the next check sees the new hash
        // before the disk write finishes.
        preferences.edit().putString(tag, hash).apply();
    }
}

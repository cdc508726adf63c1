/*
 * Builds a profile id by SHA-1 hashing the device and context identifier bytes, hex-encoding each
 * digest and joining them, then caching the result in a static field.
 */
package com.avast.android.common.hardware;

import android.content.Context;

import com.avast.android.common.DeviceUtils;
import com.avast.android.common.Utils;

import java.security.NoSuchAlgorithmException;

public class ProfileIdProvider {

    private static String profileId;

    public final static String getProfileId(Context context) {
        // The check is not synchronized, so concurrent first calls may each compute the id.
        if (profileId == null) {
            try {
                final String firstHash = Utils.toHex(Utils.sha1(DeviceUtils.getDeviceIdentifierBytes()));
                final String secondHash = Utils.toHex(Utils.sha1(DeviceUtils.getContextIdentifierBytes(context)));

                // Two 20-byte SHA-1 digests give 40 hex characters each, so the id is 80
                // characters.
                profileId = firstHash + secondHash;
            } catch (NoSuchAlgorithmException e) {
                // this should really never happen
                profileId = "id_not_available";
            }
        }

        return profileId;
    }
}

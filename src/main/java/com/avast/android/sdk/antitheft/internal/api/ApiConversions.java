/*
 * Converts SDK values into backend status message types and decodes error bodies from failed
 * backend calls. Builders are filled only from non-null input, so a null argument yields a message
 * with those fields unset; the two parse methods decode the raw response bytes and return null
 * when decoding fails.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.utils.PhoneNumberUtils;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.EventError;
import com.avast.mobilecloud.api.at.StatusValue;
import com.avast.mobilecloud.api.at.UpdateError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import retrofit.mime.TypedByteArray;

public class ApiConversions {

    public static StatusValue.FriendsType toFriendsType(Collection<String> friends) {
        StatusValue.FriendsType.Builder friendsTypeBuilder = new StatusValue.FriendsType.Builder();

        // A null collection leaves number unset, while a non-null one, even empty, sets it to a
        // list.
        if (friends != null) {
            ArrayList<String> friendsList = new ArrayList<String>();

            for (String f : friends) {
                // Null and empty entries are dropped; the rest pass through
                // PhoneNumberUtils.stripToDigits.
                if (!TextUtils.isEmpty(f)) {
                    friendsList.add(PhoneNumberUtils.stripToDigits(f));
                }
            }

            friendsTypeBuilder.number(friendsList);
        }

        return friendsTypeBuilder.build();
    }

    public static StatusValue.CcConfigType toCcConfigType(CcConfig config) {
        StatusValue.CcConfigType.Builder ccConfigBuilder = new StatusValue.CcConfigType.Builder();

        if (config != null) {
            // An empty PIN leaves number unset, but the calls and SMS flags are still set from the
            // config.
            if (!TextUtils.isEmpty(config.getPin())) {
                ccConfigBuilder.number(config.getPin());
            }
            ccConfigBuilder.ccCalls(config.isCallsEnabled());
            ccConfigBuilder.ccSms(config.isSmsEnabled());
        }

        return ccConfigBuilder.build();
    }

    public static boolean isDeviceSettingsLevel(BlockAccessLevelEnum bale) {
        return bale == BlockAccessLevelEnum.DEVICE_SETTINGS;
    }

    static StatusValue.BatteryType toBatteryType(int level) {
        return StatusValue.BatteryType.fromValue(level);
    }

    public static UpdateError parseUpdateError(VaarException e) {
        UpdateError protoError = null;

        // Assumes the error body is a TypedByteArray; any other body type throws
        // ClassCastException here, outside the try.
        TypedByteArray typedData = (TypedByteArray) e.getResponse().getBody();

        try {
            // Only IOException from decoding is caught; the method then returns null, so callers
            // must handle a null error.
            protoError = UpdateError.ADAPTER.decode(typedData.getBytes());
        } catch (IOException ex) {
            LH.logger.warning("Failed to parse update error");
        }

        return protoError;
    }

    public static EventError parseEventError(VaarException e) {
        EventError protoError = null;

        TypedByteArray typedData = (TypedByteArray) e.getResponse().getBody();

        try {
            protoError = EventError.ADAPTER.decode(typedData.getBytes());
        } catch (IOException ex) {
            LH.logger.warning("Failed to parse event error");
        }

        return protoError;
    }
}

package com.avast.android.feed.conditions;

import android.text.TextUtils;

import com.avast.android.feed.device.network.NetworkStateProvider;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

/**
 * Condition to check the Wi-Fi connection status.
 * If value is omitted, it is assumed that it should be true
 */
public class WifiConnectedCondition implements CardCondition {

    @Inject
    NetworkStateProvider mNetworkStateProvider;

    @SerializedName(value = "value")
    String expectedValue;

    public WifiConnectedCondition() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public boolean evaluate() {
        // A null or empty value means true.
        boolean expected = true;
        if (!TextUtils.isEmpty(expectedValue)) {
            // parseBoolean yields true only for "true" in any letter case; any other text, such as
            // "yes", means false.
            expected = Boolean.parseBoolean(expectedValue);
        }
        return mNetworkStateProvider.isNetworkConnected() == expected;
    }

}

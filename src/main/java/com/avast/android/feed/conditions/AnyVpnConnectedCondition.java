/*
 * Holds when NetworkUtils.isAnyVpnActive() equals the state read from the JSON "value" field. If
 * that field is absent, the boolean stays false and the condition holds only while no VPN is
 * active.
 */
package com.avast.android.feed.conditions;

import com.avast.android.utils.device.NetworkUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Condition to check whether any VPN service is connected
 */
public class AnyVpnConnectedCondition implements CardCondition {

    @SerializedName(value = "value")
    boolean expectedVpnState;

    @Override
    public boolean evaluate() {
        boolean isVpnActive = NetworkUtils.isAnyVpnActive();
        return isVpnActive == expectedVpnState;
    }
}

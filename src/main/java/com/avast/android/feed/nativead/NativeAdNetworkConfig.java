package com.avast.android.feed.nativead;

import com.google.gson.annotations.SerializedName;

/**
 * One network that a native ad card's mediation tries, as read from the feed JSON.
 */
public class NativeAdNetworkConfig {

    @SerializedName("network")
    private String network;

    @SerializedName("adUnitId")
    private String adUnitId;

    @SerializedName("label")
    private String label;

    public String getNetwork() {
        return network;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getLabel() {
        return label;
    }
}

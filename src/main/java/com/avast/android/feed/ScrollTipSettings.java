/*
 * Gson-mapped holder for the scroll tip's "enabled" JSON flag; it stays false when the key is
 * absent.
 */
package com.avast.android.feed;

import com.google.gson.annotations.SerializedName;

public class ScrollTipSettings {
    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}

/*
 * Gson-mapped UI settings holding the "scrollTip" object; getScrollTip returns null when the JSON
 * omits it.
 */
package com.avast.android.feed;

import com.google.gson.annotations.SerializedName;

public class UiSettings {
    @SerializedName("scrollTip")
    private ScrollTipSettings scrollTip;

    public ScrollTipSettings getScrollTip() {
        return scrollTip;
    }
}

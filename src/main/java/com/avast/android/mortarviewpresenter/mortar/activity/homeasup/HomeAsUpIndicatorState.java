/*
 * Lists the two home-as-up indicator states; each holds the drawable resource id of its icon in a
 * package-private field.
 */
package com.avast.android.mortarviewpresenter.mortar.activity.homeasup;

import com.avast.android.mortarviewpresenter.mortarviewpresenter.R;

public enum HomeAsUpIndicatorState {
    CLOSE(R.drawable.actionbar_ic_close),
    BACK(R.drawable.ic_arrow_back);

    int iconResId;

    HomeAsUpIndicatorState(int iconResId) {
        this.iconResId = iconResId;
    }
}

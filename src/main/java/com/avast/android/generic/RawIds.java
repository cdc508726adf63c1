package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Raw texts of the generic screens.
 */
public final class RawIds {

    public static final int eula = R.raw.generic_eula;

    private RawIds() {
    }
}

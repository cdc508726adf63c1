package com.avast.android.retry.util;

import com.avast.android.logging.Alf;

public final class LH {

    /**
     * Single Alf logger shared by every class in the retry package.
     */
    public static final Alf logger = new Alf("retry");
}

package com.avast.android.push.util;

import com.avast.android.logging.Alf;

public class LH {

    /**
     * Single Alf logger shared by every class in the push package.
     */
    public static final Alf logger = new Alf("push");
}

package com.avast.android.utils;

import com.avast.android.logging.Alf;

public class LH {
    /**
     * Single Alf logger shared by every class in the utils package.
     */
    public static final Alf logger = new Alf("utils");
}

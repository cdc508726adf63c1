package com.avast.android.utils;

import com.avast.android.logging.Alf;

/**
 * Shared logger of the utils classes.
 */
public class LH {
    public static final Alf logger = new Alf("utils");
}

package com.avast.android.ffl2.util;

import com.avast.android.logging.Alf;

/**
 * LH allows an easier access to {@link com.avast.android.logging.Alf} instance from everywhere
 * within whole application.
 */
public class LH {
    /**
     * One static logger tagged FFL2, created when the class loads and shared by all callers.
     */
    public static final Alf logger = new Alf("FFL2");
}

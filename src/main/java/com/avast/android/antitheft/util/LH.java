/*
 * Holds one shared static logger under a fixed tag, which the other utilities use for debug
 * output.
 */
package com.avast.android.antitheft.util;

import com.avast.android.logging.Alf;

public class LH {

    public static final Alf log = new Alf("Avast-Anti-Theft");
}

/*
 * Shared Alf logger tagged "vaar", used for VaarClient's debug output.
 */
package com.avast.android.vaar.util;

import com.avast.android.logging.Alf;

public class LH {
    public static final Alf logger = new Alf("vaar");
}

/*
 * Holds one static logger tagged "avast-partner", created at class load.
 */
package com.avast.android.partner.internal.util;

import com.avast.android.logging.Alf;

public class LH {

    public static final Alf logger;

    static {
        logger = new Alf("avast-partner");
    }
}

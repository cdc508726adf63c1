/*
 * Holds the single library-wide logger, tagged with a fixed name.
 */
package com.avast.android.lib.cloud.util;

import com.avast.android.logging.Alf;

public class Logger {
    public final static Alf LOG = new Alf("avast-android-cloud");
}

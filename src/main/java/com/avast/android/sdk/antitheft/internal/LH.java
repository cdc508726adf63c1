/*
 * Holds one static Alf logger, built with "Anti-Theft-SDK" at class load.
 */
package com.avast.android.sdk.antitheft.internal;

import com.avast.android.logging.Alf;

public class LH {

    public static final Alf logger = new Alf("Anti-Theft-SDK");
}

/*
 * Holds one shared logger tagged "avast-account" for the account code.
 */
package com.avast.android.account.internal.util;

import com.avast.android.logging.Alf;

public class LH {
    public static final Alf logger = new Alf("avast-account");
}

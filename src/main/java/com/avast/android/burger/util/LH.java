/*
 * Holds two shared filtering loggers, tagged "burger" and "burgerEvents", both starting at
 * WARNING.
 */
package com.avast.android.burger.util;

public final class LH {

    public static final FilteringAlf log = new FilteringAlf("burger");
    public static final FilteringAlf eventLog = new FilteringAlf("burgerEvents");
}

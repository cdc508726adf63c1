package com.avast.android.analytics.tracking;

/**
 * Tracker of the analytics library; the tracked dialog fragments only create one.
 */
public class Tracker {
}

package com.avast.android.mortarviewpresenter.util;

import com.avast.android.logging.Alf;

/**
 * Logger for the Mortar View Presenter library.
 */
public class LH {
    /**
     * Shared logger for this library; every entry carries the "Mortar-View-Presenter" tag.
     */
    public static final Alf logger = new Alf("Mortar-View-Presenter");
}

package com.avast.android.adc.util;

import com.avast.android.logging.Alf;

public class LH {

    /**
     * Use this instance of logger for all logging messages from this module (all its submodules).
     */
    public static final Alf logger = new Alf("adc");
}

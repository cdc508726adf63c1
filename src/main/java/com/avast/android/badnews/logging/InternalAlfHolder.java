package com.avast.android.badnews.logging;

import com.avast.android.logging.Alf;

class InternalAlfHolder {
    /**
     * Single static Alf instance named BadNews, shared within the package.
     */
    final static Alf logger = new Alf("BadNews");
}

package com.avast.android.mortarviewpresenter.mortar.application;

import mortar.MortarScope;

/**
 * An application that has {@link MortarScope}.
 */
public interface MortarApplication {

    /**
     * Configure your application scope by adding services to the given builder.
     */
    MortarScope.Builder configureScope(MortarScope.Builder builder);
}

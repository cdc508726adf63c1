package com.avast.android.mortarviewpresenter.mortar.application;

import android.content.Context;

import com.avast.android.mortarviewpresenter.util.LH;

import mortar.MortarScope;

/**
 * This class handles MortarScope for an application.
 */
public class MortarApplicationDelegate {
    private MortarApplication application;
    private MortarScope scope;

    private MortarApplicationDelegate(MortarApplication application) {
        this.application = application;
    }

    public static MortarApplicationDelegate create(MortarApplication application) {
        return new MortarApplicationDelegate(application);
    }

    public void init(Context context) {
        ensureRootScope();
    }


    public Object getSystemService(String name) {
        LH.logger.debug("getSystemService(%s)", name);
        // Returns null before init has built the root scope, or when scope.hasService(name) is false.
        return scope != null && scope.hasService(name) ? scope.getService(name) : null;
    }


    /**
     * Creates the root scope if it does not exist yet.
     */

    private void ensureRootScope() {
        // Runs the application's configureScope only once; later init calls keep the first scope.
        if (scope == null) {
            scope = application.configureScope(MortarScope.buildRootScope()).build("ROOT");
        }
    }
}

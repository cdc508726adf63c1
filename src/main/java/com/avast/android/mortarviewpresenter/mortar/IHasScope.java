package com.avast.android.mortarviewpresenter.mortar;

import mortar.MortarScope;

/**
 * A piece of UI that has presenters in the scope.
 */
public interface IHasScope {

    /**
     * Returns MortarScope.
     */
    MortarScope getScope();
}

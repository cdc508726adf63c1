package com.avast.android.mortarviewpresenter.mortar;

import android.content.Context;

/**
 * A screen that gets its own scope.
 *
 * Generic type is for the screen's component.
 *
 * Has to know:
 * - how to create the component
 * - layoutResId for itself
 * - how to create unique scope name
 *
 */
public interface IScreen<T> extends IHasScope {

    /**
     * Returns component for this screen.
     */
    T getComponent(Context context);

    /**
     * Returns the layout resource id for this screen; ScreenScoper uses only the component and
     * scope name.
     */
    int getLayoutResource();

    /**
     * Will be used to create a scope for this screen.
     *
     * Has to return an unique string.
     */
    String getScopeName();
}

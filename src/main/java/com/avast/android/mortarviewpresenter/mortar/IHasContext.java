package com.avast.android.mortarviewpresenter.mortar;

import android.content.Context;

/**
 * A piece of UI that has a context.
 */
public interface IHasContext {

    /**
     * Returns android.content.Context.
     */
    Context getContext();
}

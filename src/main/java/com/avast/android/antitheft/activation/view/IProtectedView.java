package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The "you are protected" screen.
 */
public interface IProtectedView extends IHasContext {
}

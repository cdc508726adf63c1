package com.avast.android.antitheft.lock.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The forgotten-PIN screen.
 */
public interface IResetPinView extends IHasContext {
}

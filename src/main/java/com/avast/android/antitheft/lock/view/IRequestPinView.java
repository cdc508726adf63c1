package com.avast.android.antitheft.lock.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The screen asking for the PIN.
 */
public interface IRequestPinView extends IHasContext {
    void showProgress();

    void showBadPassword();
}

package com.avast.android.antitheft.other.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The change PIN screen: the current PIN first, then the new PIN typed twice.
 */
public interface IChangePinView extends IHasContext {

    void showProgress();

    void showPinEntry();

    /**
     * Asks for the new PIN, typed twice; the entry starts over when the two differ.
     */
    void showNewPinEntry();

    void showBadPassword();
}

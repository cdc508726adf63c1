package com.avast.android.antitheft.other.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The feedback form. Each show method reports one outcome of a submit.
 */
public interface ISendFeedbackView extends IHasContext {

    void showInvalidEmail();

    void showEmptyMessage();

    void showSending();

    /**
     * May be called from the upload thread.
     */
    void showResult(boolean success);
}

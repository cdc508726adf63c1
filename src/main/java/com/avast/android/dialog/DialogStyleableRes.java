package com.avast.android.dialog;

import com.avast.android.at_play.R;

/**
 * Styleable attributes of the views used in dialogs.
 */
public final class DialogStyleableRes {

    public static final int[] EditTextWithCustomError = R.styleable.EditTextWithCustomError;
    public static final int EditTextWithCustomError_errorDrawable = R.styleable.EditTextWithCustomError_errorDrawable;
    public static final int EditTextWithCustomError_startDrawable = R.styleable.EditTextWithCustomError_startDrawable;
    public static final int EditTextWithCustomError_endDrawable = R.styleable.EditTextWithCustomError_endDrawable;
    public static final int EditTextWithCustomError_errorColor = R.styleable.EditTextWithCustomError_errorColor;

    private DialogStyleableRes() {
    }
}

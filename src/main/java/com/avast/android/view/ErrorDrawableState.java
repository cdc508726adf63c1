package com.avast.android.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The compound drawables of an {@link EditTextWithCustomError} and the size of the right one,
 * which places the error popup.
 */
class ErrorDrawableState {

    final Rect bounds = new Rect();

    Drawable leftDrawable;
    Drawable topDrawable;
    Drawable rightDrawable;
    Drawable bottomDrawable;

    int rightWidth;
    int rightHeight;

    int flags;
}

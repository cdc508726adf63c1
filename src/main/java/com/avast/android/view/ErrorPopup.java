package com.avast.android.view;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup that shows the error text of an {@link EditTextWithCustomError}. Its background is the
 * field's start drawable below the field and its end drawable when flipped above it.
 */
class ErrorPopup extends PopupWindow {

    private final EditTextWithCustomError field;
    private final TextView view;
    private boolean above;

    ErrorPopup(EditTextWithCustomError field, TextView view, int width, int height) {
        super(view, width, height);
        this.field = field;
        this.view = view;
        applyBackground();
    }

    /**
     * Called after showing; PopupWindow keeps the name updateAboveAnchor for its own final method.
     */
    void fixDirection(boolean aboveAnchor) {
        if (aboveAnchor != above) {
            above = aboveAnchor;
            applyBackground();
        }
    }

    private void applyBackground() {
        Drawable background = above ? field.endDrawable : field.startDrawable;
        view.setBackgroundDrawable(background);
    }
}

/*
 * A CheckBoxRow that differs only in the layout it inflates: every constructor defers to the
 * matching CheckBoxRow constructor, and initViews picks up the other layout through the
 * getLayoutResId override.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.avast.android.generic.LayoutIds;

/**
 * Modification of {@link CheckBoxRow} with different checkbox icon.
 */
public class CheckBoxRowDark extends CheckBoxRow {

    public CheckBoxRowDark(Context context) {
        super(context);
    }

    public CheckBoxRowDark(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    public CheckBoxRowDark(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        // This layout must keep the checkbox id, because CheckBoxRow.initViews looks the box up by
        // it.
        return LayoutIds.view_checkbox_dark;
    }
}

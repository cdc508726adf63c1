package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Styleable attribute sets of the generic widgets and the indexes in them.
 */
public final class StyleableRes {

    public static final int[] rowBase = R.styleable.GenericRowBase;
    public static final int rowBaseTitle = R.styleable.GenericRowBase_rowTitle;
    public static final int rowBaseSummary = R.styleable.GenericRowBase_rowSummary;
    public static final int rowBaseKey = R.styleable.GenericRowBase_rowKey;
    public static final int rowBaseDefault = R.styleable.GenericRowBase_rowDefault;

    public static final int[] rowExtra = R.styleable.GenericRowExtra;
    public static final int rowExtraTitle = R.styleable.GenericRowExtra_rowExtraTitle;
    public static final int rowExtraText = R.styleable.GenericRowExtra_rowExtraText;
    public static final int rowExtraIcon = R.styleable.GenericRowExtra_rowIcon;
    public static final int rowExtraIconTop = R.styleable.GenericRowExtra_rowIconTop;

    public static final int[] Row = R.styleable.GenericRow;
    public static final int Row_defaultValue = R.styleable.GenericRow_rowDefaultValue;

    private StyleableRes() {
    }
}

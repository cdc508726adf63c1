/*
 * A LinearLayout subclass with no added behaviour. Each constructor passes its arguments straight
 * to the matching LinearLayout constructor.
 */
package com.avast.android.antitheft.settings.protection.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SettingsItemView extends LinearLayout {

    public SettingsItemView(Context context) {
        super(context);
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21; TargetApi only silences
     * the lint warning and does not guard older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

/*
 * Builds a row with the same rowNext layout, attribute reading and badge setup as NextRow, but
 * turns off clicking and focus after inflating and installs a NextRowListClickListener instead.
 * readAttributes fills the title, text resource, badge resource and top-alignment flag that
 * initViews then uses, and a badge resource of 0 leaves the badge as the layout defines it. The
 * fragment manager field has no setter here and is reachable only from the same package.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

/**
 * NextRow which is neither clickable nor focusable
 * 
 */
public class NextRowList extends Row {
    private ImageView iconView;
    private ImageView badgeView;

    protected boolean alignIconTop;
    private int badgeResId;
    int textResId;
    String title;
    FragmentManager fragmentManager;

    public NextRowList(Context context) {
        super(context);
    }

    public NextRowList(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowStyle);
        applyBaseAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, AttrRes.rowStyle,
                StyleRes.rowDefault));
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, AttrRes.rowStyle,
                StyleRes.rowDefault));
    }

    public NextRowList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBaseAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, defStyle,
                StyleRes.rowDefault));

        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, defStyle,
                StyleRes.rowDefault));
    }

    private void applyBaseAttributes(Context context, TypedArray att) {
        att.recycle();
    }

    /**
     * Missing attributes give null, 0 and false; recycle must come after the last read because the
     * array cannot be used afterwards.
     */
    private void readAttributes(Context context, TypedArray att) {
        title = att.getString(StyleableRes.rowExtraTitle);
        textResId = att.getResourceId(StyleableRes.rowExtraText, 0);
        badgeResId = att.getResourceId(StyleableRes.rowExtraIcon, 0);
        alignIconTop = att.getBoolean(StyleableRes.rowExtraIconTop, false);
        att.recycle();
    }

    @Override
    protected void initViews() {
        inflate(getContext(), LayoutIds.rowNext, this);

        // Clicking and focus in both keyboard and touch mode are turned off together, so the row
        // cannot take focus either way.
        setClickable(false);
        setFocusableInTouchMode(false);
        setFocusable(false);

        iconView = (ImageView) findViewById(ResourceIds.rowIcon);
        badgeView = (ImageView) findViewById(ResourceIds.rowBadge);
        if (badgeResId != 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setImageResource(badgeResId);
            if (alignIconTop) {
                // Valid only while the badge sits in a LinearLayout in rowNext; TOP pins it to the
                // row's top edge instead of its default position.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badgeView.getLayoutParams();
                params.gravity = Gravity.TOP;
                badgeView.setLayoutParams(params);
            }

        }

        setOnRowClickListener(new NextRowListClickListener(this));
    }
}

/*
 * Builds a row that inflates the rowNext layout, optionally shows a badge image from XML
 * attributes, and hands itself to a NextRowClickListener as its row click handler. The XML
 * constructors read two styled-attribute sets after the superclass constructor. readAttributes
 * stores the title, text resource, badge resource and icon alignment, and initViews uses the badge
 * fields to show and align the badge. setFragmentManager only stores the fragment manager, for
 * code in the same package.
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

public class NextRow extends Row {

    private ImageView iconView;
    private ImageView badgeView;

    protected boolean alignIconTop;
    private int badgeResId;
    /**
     * Package-private, as are title and fragmentManager, so other classes in this package can read
     * them; this class only writes them.
     */
    int textResId;
    String title;
    FragmentManager fragmentManager;

    public NextRow(Context context) {
        super(context);
    }

    public NextRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowStyle);
        applyBaseAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, AttrRes.rowStyle,
                StyleRes.rowDefault));
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, AttrRes.rowStyle,
                StyleRes.rowDefault));
    }

    public NextRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBaseAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, defStyle,
                StyleRes.rowDefault));

        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, defStyle,
                StyleRes.rowDefault));
    }

    /**
     * Reads nothing; recycle hands the TypedArray back to the framework, after which it must not
     * be used.
     */
    private void applyBaseAttributes(Context context, TypedArray att) {
        att.recycle();
    }

    /**
     * Attributes absent from both XML and style fall back to null, 0 and false; a badge resource
     * of 0 makes initViews leave the badge as the layout defines it.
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

        iconView = (ImageView) findViewById(ResourceIds.rowIcon);
        badgeView = (ImageView) findViewById(ResourceIds.rowBadge);
        if (badgeResId != 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setImageResource(badgeResId);
            if (alignIconTop) {
                // The cast holds only while the badge's parent in the rowNext layout is a
                // LinearLayout, since gravity here is a LinearLayout child parameter.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) badgeView.getLayoutParams();
                params.gravity = Gravity.TOP;
                badgeView.setLayoutParams(params);
            }

        }

        setOnRowClickListener(new NextRowClickListener(this));
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Does nothing until initViews has found the icon; GONE also frees the icon's space, unlike
     * INVISIBLE.
     */
    public void setIconVisible(boolean visible) {
        if (iconView != null) {
            iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}

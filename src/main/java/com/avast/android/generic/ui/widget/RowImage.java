/*
 * Builds a row whose layout, chosen by getLayoutResId, holds an optional image and an icon.
 * readAttributes stores the image resource and the hide-icon flag. initViews then inflates the
 * layout, hides the icon if asked and passes the image resource to setIconResource. setEnabled
 * couples focus and clicks to the enabled flag, and the enabled state is carried across state
 * saving in SavedState.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;
import com.avast.android.generic.util.PlatformUtils;

/**
 * Simple Row with image
 */
public class RowImage extends Row {

    /**
     * Root of the inflated layout; protected so subclasses such as RowBadgeImage can find their
     * own views in it.
     */
    protected View rowView;
    private ImageView imageView;

    private ImageView iconView;
    private boolean hideIcon;
    private int iconResId;

    public RowImage(Context context) {
        super(context);
    }

    public RowImage(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowImageStyle);
        applyBaseAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, AttrRes.rowImageStyle,
                StyleRes.rowImageDefault));
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, AttrRes.rowImageStyle,
                StyleRes.rowImageDefault));
    }

    public RowImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBaseAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, defStyle,
                StyleRes.rowImageDefault));
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, defStyle,
                StyleRes.rowImageDefault));
    }

    protected void applyBaseAttributes(Context context, TypedArray att) {
        att.recycle();
    }

    /**
     * The image resource defaults to 0, which setIconResource treats as no image; hideIcon comes
     * from PlatformUtils and affects only the rowIcon view, not rowImage.
     */
    protected void readAttributes(Context context, TypedArray att) {
        iconResId = att.getResourceId(StyleableRes.rowExtraIcon, 0);
        att.recycle();

        hideIcon = PlatformUtils.shouldHideIcon(context);
    }

    @Override
    protected void initViews() {
        // With a non-null root, inflate attaches the layout's children and returns that root, so
        // rowView is this row itself; subclasses change the layout only by overriding
        // getLayoutResId.
        rowView = inflate(getContext(), getLayoutResId(), this);

        iconView = (ImageView) rowView.findViewById(ResourceIds.rowIcon);
        if (hideIcon) {
            iconView.setVisibility(View.GONE);
        }
        setIconResource(iconResId);
    }

    protected int getLayoutResId() {
        return LayoutIds.rowImage;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Focus and clicks follow the enabled flag, so a disabled row neither takes focus nor
        // counts as clickable.
        super.setFocusable(enabled);
        super.setClickable(enabled);

    }

    /**
     * The framework saves view state only for views that have an id, so the enabled flag survives
     * only for rows given one.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState myState = new SavedState(superState);
        myState.enabled = isEnabled();
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state of another type goes straight to the superclass; restoring through setEnabled
        // also reapplies focus and clicks.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        setEnabled(myState.enabled);
    }

    /**
     * Shows the given image resource, if any
     * 
     * @param resId
     *            the image resource id
     */
    public void setIconResource(int resId) {
        imageView = (ImageView) rowView.findViewById(ResourceIds.rowImage);
        // 0 leaves the view untouched, so it does not hide an image already shown.
        if (resId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
    }

    /**
     * Saved enabled state of a {@link RowImage}.
     */
    static class SavedState extends View.BaseSavedState {

        boolean enabled;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel wrote: superclass fields first, then the flag as 1
            // or 0.
            enabled = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(enabled ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

}

/*
 * Builds a row holding an optional icon image and a switch. The switch's checked state starts from
 * an XML default, can be loaded from the schedule in updateView, and is saved and restored with
 * the view state. Programmatic setChecked calls raise suppressEvents for their duration; the flag
 * is package-visible and true only then. initViews installs a checked-change listener after
 * applying the default and posts an init runnable to run later on the UI thread.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

public class SwitchRow extends Row {
    
    private boolean defaultChecked;
    CompoundButton switchView; 
    SwitchRowListener stateListener;
    boolean stateFlag = false;
    private ImageView iconView;
    private int iconResId;
    
    boolean suppressEvents = false;
    
    public SwitchRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowImageStyle);
        readDefaultAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, AttrRes.rowImageStyle, StyleRes.rowImageDefault));
        readIconAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowExtra, AttrRes.rowImageStyle,
                StyleRes.rowImageDefault));
    }
    
    /**
     * Unlike the two-argument constructor, this one reads no icon attribute, so iconResId stays 0
     * and no icon is shown.
     */
    public SwitchRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readDefaultAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.rowBase, defStyle, StyleRes.rowImageDefault));
    }

    protected void readDefaultAttributes(Context context, TypedArray ap) {
        defaultChecked = ap.getBoolean(StyleableRes.rowBaseDefault, false);
        ap.recycle();
    }
    
    protected void readIconAttributes(Context context, TypedArray ap) {
        iconResId = ap.getResourceId(StyleableRes.rowExtraIcon, 0);
        ap.recycle();
    }
    
    @Override
    protected void initViews() {
        View v = inflate(getContext(), LayoutIds.rowSwitch, this);
        
        iconView = (ImageView) v.findViewById(ResourceIds.rowImage);
        if (iconResId != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconResId);
        }
        switchView = (CompoundButton) v.findViewById(ResourceIds.rowSwitch);
        // Clearing the id stops the framework from saving the switch's own state, which needs an
        // id and would clash between several rows using this layout; the row saves the checked
        // flag itself.
        switchView.setId(View.NO_ID);
        switchView.setChecked(defaultChecked);

        post(new SwitchRowInitRunnable(this));

        // Set after the default is applied, so the initial setChecked does not reach the listener.
        switchView.setOnCheckedChangeListener(new SwitchRowCheckedChangeListener(this));
    }
    
    @Override
    public void updateView() {
        if (getSchedule() != null) {
            suppressEvents = true;
            // finally clears the flag even if setChecked throws, so it never stays raised.
            try {
                switchView.setChecked(getSchedule().getBoolean(settingsKey, defaultChecked));
            } finally {
            	suppressEvents = false;
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        super.setFocusable(enabled);
        super.setClickable(enabled);

        // The switch follows the row, so a disabled row cannot be toggled through it either.
        switchView.setEnabled(enabled);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SwitchRow$SavedState myState = new SwitchRow$SavedState(superState);
        myState.checked = switchView.isChecked();
        myState.enabled = isEnabled();
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(!(state instanceof SwitchRow$SavedState )) {
            super.onRestoreInstanceState(state);
            return;
        }

        SwitchRow$SavedState myState = (SwitchRow$SavedState)state;
        super.onRestoreInstanceState(myState.getSuperState());
        suppressEvents = true;
        try {
            // Restored with events suppressed, as in updateView; enabled is applied last through
            // setEnabled, which also sets focus and clicks.
            switchView.setChecked(myState.checked);
        } finally {
            suppressEvents = false;
        }
        setEnabled(myState.enabled);
    }

}

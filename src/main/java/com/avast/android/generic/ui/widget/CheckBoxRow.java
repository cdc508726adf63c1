/*
 * A Row that shows a boolean preference as a CheckBox. initViews inflates the layout from
 * getLayoutResId, applies the attribute default, installs a CheckBoxRowStateListener and attaches
 * a CheckedChangeHandler to the box. updateView and onRestoreInstanceState set the box with
 * updatingFromModel raised. setChecked first stores the preference and then sets the box with
 * applyingChecked raised, so the handler can tell where a change came from. The checked and
 * enabled state survive re-creation through SavedState.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

/**
 * Row interpreting boolean value as {@link CheckBox} changed state.
 */
public class CheckBoxRow extends Row {

    /**
     * True while the box is being set from preferences or from saved state. It is cleared in
     * finally blocks, so an exception cannot leave it raised; setUpdatingFromModel can also set it
     * from outside.
     */
    boolean updatingFromModel = false;
    /**
     * True while setChecked applies a value it has just written to preferences.
     */
    boolean applyingChecked = false;
    CheckBoxRowListener listener;
    CheckBox checkBox;
    /**
     * Comes from the Row default-value attribute and is false when the attribute is absent. It is
     * shown before preferences are read and is the fallback when reading them.
     */
    private boolean defaultChecked;

    public CheckBoxRow(Context context) {
        // This constructor reads no attributes, so defaultChecked stays false.
        super(context);
    }

    public CheckBoxRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, AttrRes.rowStyle, StyleRes.rowDefault));
    }

    public CheckBoxRow(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, defaultStyle, StyleRes.rowDefault));
    }

    protected void readAttributes(Context context, TypedArray styledAttrs) {
        defaultChecked = styledAttrs.getBoolean(StyleableRes.Row_defaultValue, false);
        styledAttrs.recycle();
    }

    /**
     * Subclasses override this to supply another layout, which must still contain a CheckBox with
     * the checkbox id.
     */
    protected int getLayoutResId() {
        return LayoutIds.view_checkbox;
    }

    @Override
    protected void initViews() {
        View view = inflate(getContext(), getLayoutResId(), this);
        checkBox = (CheckBox) view.findViewById(ResourceIds.checkbox);
        // The box's id is cleared so rows do not share it; the row saves the checked state itself
        // through SavedState.
        checkBox.setId(View.NO_ID);
        checkBox.setChecked(defaultChecked);

        // The default listener is installed here; setListener can replace it later.
        setListener(new CheckBoxRowStateListener(this));
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this));
    }

    @Override
    public void updateView() {
        // Without preferences, the box keeps its current state.
        if (getPreferences() != null) {
            updatingFromModel = true;
            try {
                checkBox.setChecked(getPreferences().getBoolean(preferenceKey, defaultChecked));
            } finally {
                updatingFromModel = false;
            }
        }
    }

    public void setListener(CheckBoxRowListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        super.setFocusable(enabled);
        super.setClickable(enabled);
        checkBox.setEnabled(enabled);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        // Nothing happens when the state already matches; for example, setChecked(true) on a
        // checked box writes nothing.
        if (checkBox.isChecked() != checked) {
            if (getPreferences() != null) {
                // The value is stored before the box changes, because CompoundButton fires its
                // checked-change callback inside setChecked, and the stored value is already up to
                // date at that point.
                getPreferences().putBoolean(preferenceKey, checked);
            }

            applyingChecked = true;
            try {
                checkBox.setChecked(checked);
            } finally {
                applyingChecked = false;
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superParcelable = super.onSaveInstanceState();
        SavedState ss = new SavedState(superParcelable);
        ss.checked = checkBox.isChecked();
        // The enabled flag is saved too, so a disabled row comes back disabled.
        ss.enabled = isEnabled();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            // A restore counts as a model update, so the change handler sees it the same way as
            // updateView.
            updatingFromModel = true;
            try {
                checkBox.setChecked(ss.checked);
            } finally {
                updatingFromModel = false;
            }
            // This runs after the checked state is restored and passes the enabled flag on to the
            // box through the override.
            setEnabled(ss.enabled);
        }
    }

    public void setCheckBoxDrawable(int drawable) {
        checkBox.setButtonDrawable(drawable);
    }

    public void setUpdatingFromModel(boolean updatingFromModel) {
        this.updatingFromModel = updatingFromModel;
    }

    public CheckBoxRowListener getListener() {
        return listener;
    }

    /**
     * Saved checked and enabled state of a {@link CheckBoxRow}.
     */
    static class SavedState extends View.BaseSavedState {

        boolean checked;
        boolean enabled;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the order writeToParcel writes them: checked, then enabled, each
            // as 1 or 0.
            checked = in.readInt() != 0;
            enabled = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
            out.writeInt(enabled ? 1 : 0);
        }

        /**
         * Parcelable requires this creator to rebuild a SavedState from a parcel.
         */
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

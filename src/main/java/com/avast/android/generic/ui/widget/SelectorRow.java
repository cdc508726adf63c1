/*
 * Shows the chosen entry of a list of labels as the row summary. An optional parallel int array
 * lets index i stand for values[i], or for i itself when there are no values. A selection arrives
 * as a Handler message whose what equals the row's id, through the EventBus registration held
 * while the row is attached. handleMessage then refreshes the summary, stores the value in the
 * schedule and tells the listener. updateView maps a stored value back to an index. The static
 * view handler is added to the injected factory once, guarded by sRegistered.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;
import com.avast.android.generic.AttrRes;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.util.EventBus;

import javax.inject.Inject;

/**
 * Row which allows selecting a single item from a simple list of items literals
 * and corresponding values
 */
public class SelectorRow extends Row implements Handler.Callback {

    /**
     * Static injection: both handlers are set outside this class and must be present before any
     * row is built outside edit mode, since registerHandler uses them.
     */
    @Inject
    static ChilliViewHandlerFactory sViewHandlerFactory;

    @Inject
    static ChilliViewHandler<SelectorRow> sViewHandler;

    private OnSelectionListener listener;

    private int entriesResId;
    private String format;
    String[] entries;
    private int valuesResId;
    private int[] values;
    // current selected index
    int selectedIndex;
    private int defaultValue;
    static boolean sRegistered;

    /**
     * Each constructor chain reaches the three-argument one, which already registers; the repeated
     * calls here are no-ops once sRegistered is set.
     */
    public SelectorRow(Context context) {
        this(context, null);
        registerHandler();
    }

    public SelectorRow(Context context, AttributeSet attrs) {
        this(context, attrs, AttrRes.rowStyle);
        registerHandler();
    }

    public SelectorRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerHandler();
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        super.initAttributes(context, attrs, defStyle);

        // format starts as whatever summary holds after the superclass has read its attributes, so
        // a summary such as "Every %s" becomes the template.
        format = summary; // default value

        final TypedArray appearance = context.obtainStyledAttributes(attrs, StyleableRes.selectorRow,
                defStyle, StyleRes.rowDefault);
        valuesResId = appearance.getResourceId(StyleableRes.selectorRowValues, 0);
        entriesResId = appearance.getResourceId(StyleableRes.selectorRowEntries, 0);
        appearance.recycle();

        // Read with no default style, so only the XML or the theme supplies it; if absent, the
        // default value is 0.
        final TypedArray p = context.obtainStyledAttributes(attrs, StyleableRes.rowBase, 0, 0);
        defaultValue = p.getInt(StyleableRes.rowBaseDefault, 0);
        p.recycle();
    }

    private void registerHandler() {
        // Edit mode (the layout preview) skips registration and the injected fields it needs.
        if (!sRegistered && !isInEditMode()) {
            sViewHandlerFactory.addChilliViewHandler(SelectorRow.class, sViewHandler);
            sRegistered = true;
        }
    }

    @Override
    protected void initViews() {
        inflate(getContext(), LayoutIds.rowNext, this);
        // The id is both the EventBus key and the message what that handleMessage matches, so a
        // row without one could never receive a selection.
        if (getId() == View.NO_ID) {
            throw new NullPointerException(
                    "You have to specify android:id, otherwise the SelectorRow won't work.");
        }
        if (entriesResId != 0) {
            entries = StringResources.getStringArray(entriesResId);
        }
        if (valuesResId != 0) {
            values = getResources().getIntArray(valuesResId);
        }
        setOnRowClickListener(new SelectorRowClickListener(this));
        // A fresh layout starts at the first entry; updateView or a restored state can move it
        // later.
        selectedIndex = 0;
        updateText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Registration is tied to attachment and undone on detach, so only attached rows are
            // registered for selection messages.
            ServiceLocator.get(getContext(), EventBus.class).register(getId(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceLocator.get(getContext(), EventBus.class).unregister(getId(), this);
    }

    /**
     * Set array of string literals that represent the values
     * 
     * @param resId
     *            new string literals
     */
    public void setEntriesResId(int resId) {
        entriesResId = resId;
        entries = StringResources.getStringArray(entriesResId);
        updateText();
    }

    /**
     * Set array of string literals that represent the values
     * 
     * @param values
     *            new string literals
     */
    public void setEntries(String[] values) {
        entriesResId = 0;
        // The copy keeps later changes to the caller's array out of this row; an index past the
        // new end, such as 4 with three entries, falls back to 0.
        entries = values.clone();
        if (selectedIndex >= entries.length) {
            selectedIndex = 0;
        }
        updateText();
    }

    /**
     * Set array of integer values
     * 
     * @param values
     *            new values
     */
    public void setValues(int[] values) {
        valuesResId = 0;
        // Copied like the entries; selectedIndex is kept, so it must still be a valid index into
        // the new array.
        this.values = values.clone();
    }

    /**
     * Sets custom listener which will be notified when the value is changed
     * 
     * @param listener
     *            listener
     */
    public void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the format (string.format with %s as selected string literal)
     * 
     * @return the format
     */
    public String getFormat() {
        return format;
    }

    /**
     * Set the label format
     * 
     * @param format
     *            the format to set
     */
    public void setFormat(String format) {
        this.format = format;
        updateText();
    }

    /**
     * @return currently selected value (values[selectedIndex] if not null,
     *         selectedIndex otherwise)
     */
    public int getSelectedValue() {
        // With values {10, 20, 30} and index 2 this gives 30; without values it gives 2.
        return values != null ? values[selectedIndex] : selectedIndex;
    }

    /**
     * Selects the index with the desired value
     * 
     * @param value
     *            desired value
     */
    private void selectIndex(int value, boolean notify) {
        // A value that is not in values selects index 0. When values is null, the value is the
        // index, and one outside the entries selects index 0.
        selectedIndex = 0;
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (value == values[i]) {
                    selectedIndex = i;
                    break;
                }
            }
        } else if (value >= 0 && (entries == null || value < entries.length)) {
            selectedIndex = value;
        }

        // Example: values {10, 20, 30} and value 20 select index 1, while value 25 selects 0.
        // updateView passes notify false, so loading a stored value does not call the listener.
        updateText();
        if (notify && listener != null) {
            listener.onSelected(this, selectedIndex, getSelectedValue());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = false;
        // arg1 is taken as the new index as is; returning true tells the Handler the message needs
        // no further handling.
        if (msg.what == getId()) {
            selectedIndex = msg.arg1;
            updateText();
            notifyChanged();
            if (listener != null) {
                listener.onSelected(this, selectedIndex, getSelectedValue());
            }
            handled = true;
        }
        return handled;
    }

    private void notifyChanged() {
        // Stores the mapped value rather than the index, which is what updateView reads back
        // through selectIndex.
        if (getSchedule() != null && settingsKey != null) {
            getSchedule().putInt(settingsKey, getSelectedValue());
        }
    }

    @Override
    public void updateView() {
        if (getSchedule() != null) {
            // A stored 20 with values {10, 20, 30} selects index 1; with nothing stored, the XML
            // default value is used.
            selectIndex(getSchedule().getInt(settingsKey, defaultValue), false);
        }
    }

    private void updateText() {
        // With format "Every %s" and entry "day" the summary becomes "Every day"; with no entries
        // the summary is left alone.
        if (entries != null) {
            String text = entries[selectedIndex].toString();
            if (format != null) {
                setSummary(String.format(format, text));
            } else {
                setSummary(text);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState myState = new SavedState(superState);
        // Only the index is kept; restoring indexes into whatever entries the row has at that
        // point.
        myState.selectedIndex = selectedIndex;
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        selectedIndex = myState.selectedIndex;
        updateText();
    }

    static class SavedState extends BaseSavedState {
        int selectedIndex;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The index travels in a Bundle under "selected", read back in the same position after
            // the superclass fields.
            selectedIndex = in.readBundle().getInt("selected");
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            Bundle b = new Bundle();
            b.putInt("selected", selectedIndex);
            out.writeBundle(b);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new SelectorRowSavedStateCreator();
    }
}

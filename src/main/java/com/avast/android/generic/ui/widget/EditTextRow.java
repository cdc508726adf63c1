/*
 * A Row with an EditText bound to a string preference under preferenceKey. updateView copies the
 * stored text into the field, and readValue writes the field back and returns the result of
 * putString. The EditTextFocusListener attached in initViews receives the row. Unlike
 * EditContactRow, setValueWatcher adds the watcher straight to the field.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

/**
 * Row interpreting text value as {@link EditText} changes.
 */
public class EditTextRow extends Row {

	private EditText editText;

    public EditTextRow(Context context) {
        // No attributes are read through this constructor.
        super(context);
    }

    public EditTextRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, defStyle, StyleRes.rowDefault));
    }

    public EditTextRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, AttrRes.rowStyle, StyleRes.rowDefault));
    }
    
    private void readAttributes(Context context, TypedArray styledAttrs) {
        // The Row attributes are not used; the array is only recycled.
        styledAttrs.recycle();
    }

    @Override
    protected void initViews() {
        inflate(getContext(), LayoutIds.view_edit_text_row, this);

        editText = (EditText) findViewById(ResourceIds.edit);
        // The field's id is cleared so rows in the same hierarchy do not share it.
        editText.setId(View.NO_ID);
        
        editText.setOnFocusChangeListener(new EditTextFocusListener(this));
    }

    public boolean readValue() {
    	// Returns false when there are no preferences to write to.
    	return getPreferences() != null ? getPreferences().putString(preferenceKey, editText.getText().toString()) : false;
    }

    @Override
    public void updateView() {
        if (getPreferences() != null) {
            // This does nothing when no preferences are set, so the field keeps its text.
            editText.setText(getPreferences().getString(preferenceKey));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Touch focus follows the enabled flag too, so tapping a disabled row cannot focus its
        // field.
        super.setEnabled(enabled);
        super.setFocusable(enabled);
        super.setClickable(enabled);
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setClickable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    public void setMaxLength(final int maxLength) {
	    // Any earlier filters are replaced by this single length filter.
	    InputFilter[] FilterArray = new InputFilter[1];
	    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
	    editText.setFilters(FilterArray);
    }
    
    public void setInputType(final int type) {
    	editText.setInputType(type);
    }

    /**
     * Set the hint of the edit field of the {@link EditTextRow}.
     *
     * @param hint the hint to set
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setValueWatcher(TextWatcher watcher) {
        // Each call adds one more watcher and none are removed. The watchers see every text
        // change, including those from updateView.
        editText.addTextChangedListener(watcher);
    }
}

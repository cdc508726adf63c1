/*
 * A Row with an EditText and a clear button that keeps the text as a string preference under
 * preferenceKey. initViews attaches an EditContactTextWatcher and an EditContactFocusListener,
 * both given the row, which exposes editText, suppressWatcher and valueWatcher to package code.
 * updateView loads the stored text into the field, readValue writes the field back, and setValue
 * does both. beginUpdate and endUpdate raise and lower suppressWatcher around programmatic
 * changes.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

/**
 * Modification of {@link EditTextRow} with X button.
 */
public class EditContactRow extends Row {

	EditText editText;
	/**
	 * There is no nesting count: a single endUpdate clears the flag however many beginUpdate calls
	 * came before it.
	 */
	boolean suppressWatcher = false;
	/**
	 * The row only holds this watcher; it is not attached to the field here.
	 */
	TextWatcher valueWatcher;
	private ImageButton clearButton;

    public EditContactRow(Context context) {
        super(context);
    }

    public EditContactRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, AttrRes.rowStyle, StyleRes.rowDefault));
    }

    public EditContactRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, defStyle, StyleRes.rowDefault));
    }
    
    public ImageButton getClearButton() {
    	return clearButton;
    }

    private void readAttributes(Context context, TypedArray styledAttrs) {
    	// Row attributes are not used here; the array is only recycled.
    	styledAttrs.recycle();
    }

    @Override
    protected void initViews() {
        inflate(getContext(), LayoutIds.view_edit_contact_row, this);

        // The clear button keeps its id; only the edit field's id is cleared.
        clearButton = (ImageButton) findViewById(ResourceIds.button_clear);
        editText = (EditText) findViewById(ResourceIds.edit);
        editText.setId(View.NO_ID);
        
        editText.addTextChangedListener(new EditContactTextWatcher(this));
        editText.setOnFocusChangeListener(new EditContactFocusListener(this));
    }

    public boolean readValue() {
    	// Returns false when there are no preferences; otherwise it returns whatever putString
    	// returns.
    	return getPreferences() != null ? getPreferences().putString(preferenceKey, editText.getText().toString()) : false;
    }

    @Override
    public void updateView() {
        if (getPreferences() != null) {
            // setText notifies the attached text watcher just as a typed change would.
            editText.setText(getPreferences().getString(preferenceKey));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        super.setFocusable(enabled);
        super.setClickable(enabled);
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setClickable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    public void setText(String text) {
		editText.setText(text);
    }
    
    public void setMaxLength(final int maxLength) {
	    // This replaces any filters already set with a single length filter; for example,
	    // setMaxLength(20) stops input at 20 characters.
	    InputFilter[] FilterArray = new InputFilter[1];
	    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
	    editText.setFilters(FilterArray);
    }
    
    public void setInputType(final int type) {
    	editText.setInputType(type);
    }

    /**
     * Set the hint of the edit field of the {@link EditContactRow}.
     *
     * @param hint the hint to set
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

	public void moveCursorToEnd() {
		// A selection at the text length places the cursor after the last character.
		editText.setSelection(editText.length());
	}

    public boolean requestEditFocus() {
        return editText.requestFocus();
    }

    /**
     * Told of every change of the number except those made between beginUpdate and endUpdate.
     */
    public void setValueWatcher(TextWatcher watcher) {
        valueWatcher = watcher;
    }

    public void beginUpdate() {
        suppressWatcher = true;
    }

    public void endUpdate() {
        suppressWatcher = false;
    }

    /**
     * Shows the number and stores it.
     */
    public void setValue(String value) {
        setText(value);
        // The text is displayed first, so that readValue stores the new text.
        readValue();
    }
}

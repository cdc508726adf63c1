/*
 * A Row whose content is one button showing a string preference. The constructors read the Row
 * default-value attribute as a fallback label. updateView shows the value stored under
 * preferenceKey, passing that label as the default. setEnabled keeps the row and the button in
 * step.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

/**
 * Row with black button.
 */
public class BlackButtonRow extends Row {

	private String label;
	protected Button button;

	public BlackButtonRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, defStyle, StyleRes.rowDefault));
	}

	public BlackButtonRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrRes.rowStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, AttrRes.rowStyle, StyleRes.rowDefault));
	}

	protected void readAttributes(Context context, TypedArray styledAttrs) {
		// This is null when the attribute is not set. The array is recycled right away and must
		// not be read afterwards.
		label = styledAttrs.getString(StyleableRes.Row_defaultValue);
		styledAttrs.recycle();
	}

	@Override
	protected void initViews() {
		inflate(getContext(), LayoutIds.view_black_button_row, this);

		button = (Button) findViewById(ResourceIds.ui_btn_label);
		// The inflated button's id is cleared, so several rows in one hierarchy do not share it.
		button.setId(View.NO_ID);
	}
	
	@Override
	public void updateView() {
		button.setText(getPreferences().getString(preferenceKey, label));
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// The row stops being focusable and clickable when disabled, and the button is disabled as
		// well.
		super.setEnabled(enabled);
		super.setFocusable(enabled);
		super.setClickable(enabled);
		button.setEnabled(enabled);
	}
}

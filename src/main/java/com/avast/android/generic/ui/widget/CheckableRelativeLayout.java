/*
 * A RelativeLayout that holds a checked flag and exposes it as the android state_checked drawable
 * state, so backgrounds with a checked state follow it. Unlike the LinearLayout variant,
 * setChecked does not pass the flag on to its children.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * A extension of {@link RelativeLayout} that implements the {@link Checkable}
 * interface. This enables {@link android.widget.ListView#setItemChecked(int, boolean)} for
 * ListViews forked by this layout.
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

	private static final int CHECKED_STATE_SET[] = { android.R.attr.state_checked };

	private boolean checked = false;

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// This must follow the field update, because onCreateDrawableState reads checked.
		refreshDrawableState();
	}

	@Override
	public void toggle() {
		setChecked(!this.checked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so that merging state_checked fits.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

}

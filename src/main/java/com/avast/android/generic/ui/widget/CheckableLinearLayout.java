/*
 * A LinearLayout that holds a checked flag, exposes it as the android state_checked drawable
 * state, and passes each setChecked on to its direct Checkable children. setChecked updates the
 * flag first; refreshDrawableState then calls onCreateDrawableState, which reads that flag. toggle
 * simply calls setChecked with the flag inverted.
 */
package com.avast.android.generic.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A extension of {@link LinearLayout} that implements the {@link Checkable}
 * interface. This enables {@link android.widget.ListView#setItemChecked(int, boolean)} for
 * ListViews forked by this layout.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

	/**
	 * This single-entry array is merged into the drawable state only while the layout is checked.
	 */
	private static final int CHECKED_STATE_SET[] = { android.R.attr.state_checked };

	private boolean checked = false;

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// This must come after the field update, because onCreateDrawableState reads checked.
		refreshDrawableState();
		
		int childCount = getChildCount();
		// Only direct children are reached; deeper views change only if a child forwards the call
		// itself.
		for( int i = 0; i < childCount; i++ ) {
			View view = getChildAt(i);
			if( view != null && view instanceof Checkable ) {
				((Checkable)view).setChecked(checked);
			}
		}
	}

	@Override
	public void toggle() {
		setChecked(!this.checked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so that merging state_checked fits into the returned array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

}

package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.StyleableRes;
import com.avast.android.generic.settings.Schedule;
import com.avast.android.generic.util.TimeUtils;

/**
 * Button row showing a time value.
 * 
 * Default time value is read from the attributes as an integer. 
 */
public class TimeButtonRow extends BlackButtonRow {

	int currentTime;
	
	private OnTimeChangedListener timeListener;
	private int defaultTime;
	
	public TimeButtonRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    public TimeButtonRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.rowImageStyle);
    }

	
	@Override
	protected void readAttributes(Context context, TypedArray att) {
		try {
			// A missing or non-numeric default gives 0. parseInt also throws NumberFormatException
			// for null.
			defaultTime = Integer.parseInt(att.getString(StyleableRes.rowBaseDefault));
		} catch (NumberFormatException up) {
			defaultTime = 0;
		}
		
		att.recycle();
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		if (!isInEditMode()) { // for visual editor
			// Read once here, so this listener keeps the 24-hour setting current at this point.
			final boolean m24 = android.text.format.DateFormat.is24HourFormat(getContext());		
			
			setOnRowClickListener(new TimeButtonRowClickListener(this, m24));
		}
		
		// Shows the default without saving it or notifying.
		setTime(defaultTime, false, false);
	}
	
	@Override
	public void updateView() {
		final Schedule sch = getSchedule();
		 
		// getSchedule must not return null here.
		final int time = sch.getInt(settingsKey, defaultTime);
		setTime(time, false, false);
	}
	
	
	/**
	 * Sets new time
	 * @param newTime time to set
	 * @param save whether time settings should be saved
	 * @param notify whether on time changed listener should be notified
	 */
	private void setTime(int newTime, boolean save, boolean notify) {
		button.setText(TimeUtils.formatTime(getContext(), newTime));
		
		final Schedule sch = getSchedule();
		// Saves only when the time differs from the current one and a schedule exists.
		if (save && newTime != currentTime && sch != null) {
			sch.putInt(settingsKey, newTime);							
		}
		
		final int oldTime = currentTime;
		// currentTime updates even when nothing is saved, so a later call with the same time
		// neither saves nor notifies.
		currentTime = newTime;
		
		if (notify && timeListener != null && oldTime != newTime) {
			timeListener.onTimeChanged(this, newTime);
		}
		
	}
}

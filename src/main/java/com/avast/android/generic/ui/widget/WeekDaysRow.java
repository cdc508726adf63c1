/*
 * A schedule row of seven toggle buttons, one per weekday, ordered by the locale's first day of
 * week. createButtons inflates the layout, finds each button by tag, labels it for the current
 * orientation and attaches one shared check listener. loadSchedule then reads the schedule's day
 * value and checks buttons from its bits, with the updating flag raised around those changes.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;
import com.avast.android.generic.WeekDayUtils;
import com.avast.android.generic.model.Schedule;

import java.util.Calendar;

public class WeekDaysRow extends Row {

	/**
	 * For these flags see {@link WeekDayUtils}.
	 */
	int days;
	
	/**
	 * Filled by createButtons in display order, so index 0 is the locale's first day of week.
	 */
	ToggleButton[] buttons = new ToggleButton[7];
	
	WeekChangeListener listener;
	
	/**
	 * True only while loadSchedule sets buttons itself, so the check listener, which is given this
	 * row, can tell those changes from taps; the finally block resets it even if reading throws.
	 */
	boolean updating = false;
	
	private int styleFlags;
	
	private CompoundButton.OnCheckedChangeListener checkListener = new DayCheckListener(this);
	
	public WeekDaysRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrRes.weekDaysRowStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.WeekDaysRow, AttrRes.weekDaysRowStyle, StyleRes.WeekDaysRow);
		readAttributes(a);
	}

	public WeekDaysRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.WeekDaysRow, defStyle, StyleRes.WeekDaysRow);
		readAttributes(a);
	}

	private void readAttributes(TypedArray a) {
		styleFlags = a.getInteger(StyleableRes.WeekDaysRow_styleFlags, 0);
		a.recycle();
	}
	
	@Override
	protected void createButtons() {
		inflate(getContext(), LayoutIds.week_days_row, WeekDaysRow.this);
		Calendar c = Calendar.getInstance();
		
		// Setting up the text
		int firstDayOfWeek = c.getFirstDayOfWeek();
		// Portrait and landscape use different day labels
		int orientation = getResources().getConfiguration().orientation;
		
		for (int i = 0; i < 7; i++) {
			// Maps the button index to a day index, honouring the locale's first day of week
			final int calendarDayRaw = (firstDayOfWeek - 2 + i + 7) % 7;
			// The layout must tag its buttons "0" to "6" for every slot to be found.
			ToggleButton btn = (ToggleButton) this.findViewWithTag(i +"");
			btn.setOnCheckedChangeListener(checkListener);
			final String text;
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				text = WeekDayUtils.getPortraitDayName(getContext(), calendarDayRaw);
			} else {
				text = WeekDayUtils.getLandscapeDayName(getContext(), calendarDayRaw);
			}
			btn.setText(text);
			btn.setTextOn(text);
			btn.setTextOff(text);
			buttons[i] = btn;			
		}
	}


	@Override
	public void loadSchedule() {
		updating = true;
		try {
			Schedule schedule = getSchedule();
			if (schedule != null) {
				this.applyDays(schedule.getDays(key, styleFlags));
			}
		} finally {
			updating = false;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Setting for view itself
		super.setEnabled(enabled);
		// The row itself takes no focus or clicks, so input goes only to the buttons; this expects
		// createButtons to have filled every slot.
		super.setFocusable(false);
		super.setClickable(false);
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setEnabled(enabled);
			buttons[i].setFocusable(enabled);
			buttons[i].setClickable(enabled);
		}		
	}
	
	private void applyDays(int days) {
		// Bit i drives button i directly; for example, bitDays 5 (binary 101) checks buttons 0 and
		// 2 and clears the rest.
		final int bitDays = WeekDayUtils.toDayBits(days);
		int day = 1;
		for (int i = 0; i < 7; i++) {
			if ((bitDays & day) > 0) {
				buttons[i].setChecked(true);
			} else {
				buttons[i].setChecked(false);
			}
			day *= 2;
		}
		this.days = days;
	}

}

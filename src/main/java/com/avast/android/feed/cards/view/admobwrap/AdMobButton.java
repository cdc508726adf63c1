/*
 * Custom-font button that reports each finger lift to an optional OnTouchUpListener. It then lets
 * the normal button touch handling run.
 */
package com.avast.android.feed.cards.view.admobwrap;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.avast.android.feed.cards.view.customfont.CustomFontButton;

public class AdMobButton extends CustomFontButton implements AdMobView {

	private OnTouchUpListener touchUpListener;

	public AdMobButton(Context context) {
		super(context);
	}

	public AdMobButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdMobButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public AdMobButton(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}


	/**
	 * The listener runs before super handles the event. It is called whether or not the button
	 * consumes the touch, and the return value is left as super decides.
	 */
	@Override public boolean onTouchEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP &&
			touchUpListener != null
		){
			touchUpListener.onTouchUp();
		}
		return super.onTouchEvent(event);
	}


	/**
	 * Holds one listener; a later call replaces the earlier one, and null stops the callbacks.
	 */
	@Override public void setOnTouchUpListener(final OnTouchUpListener listener) {
		this.touchUpListener = listener;
	}
}

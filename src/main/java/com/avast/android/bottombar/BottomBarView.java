package com.avast.android.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar at the bottom of a single-pane screen, filled by the screen's content.
 */
public class BottomBarView extends LinearLayout {

	private BottomBarContent content;

	public BottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBottomBarContent(BottomBarContent content) {
		this.content = content;
	}
}

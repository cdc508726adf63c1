/*
 * Adds a text badge to RowImage by swapping in the rowBadgeImage layout through getLayoutResId.
 * setBadgeText finds the badge view in rowView on first use, so it must run after initViews.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;

public class RowBadgeImage extends RowImage {

	private TextView badgeView;

	public RowBadgeImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RowBadgeImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RowBadgeImage(Context context) {
		super(context);
	}

	public void setBadgeText(String text) {
		if (badgeView == null) {
			badgeView = (TextView) rowView.findViewById(ResourceIds.rowBadgeText);
		}
		// Null and exactly "0" hide the badge; "3" or "00" are shown as given.
		if (text != null && !text.equals("0")) {
			badgeView.setText(text);
			badgeView.setVisibility(View.VISIBLE);
		} else {
			badgeView.setVisibility(View.GONE);
		}
	}

	@Override
	protected int getLayoutResId() {
		return LayoutIds.rowBadgeImage;
	}

}

/*
 * Caps its measured height at 80% of the default display's height; the cap is computed on the
 * first measure and reused afterwards.
 */
package com.avast.android.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class MaxHeightView extends FrameLayout {

	int maxHeight = 0;

	public MaxHeightView(Context context) {
		super(context);
	}

	public MaxHeightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaxHeightView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void updateMaxHeight() {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		final Point size = new Point();
		wm.getDefaultDisplay().getSize(size);

		// For example, a 1920 px tall display gives 1536.
		maxHeight = (int) (size.y * 0.8);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(maxHeight == 0) {
			updateMaxHeight();
		}

		// The parent's height spec is replaced entirely, so even an EXACTLY height becomes an
		// AT_MOST bound of maxHeight.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}

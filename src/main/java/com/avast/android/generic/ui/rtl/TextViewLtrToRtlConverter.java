/*
 * Converts a TextView for right-to-left display, but only when the platform lacks native RTL
 * support; otherwise the view is returned unchanged. Plain Button and TextView instances are
 * replaced by an RtlButtonView or RtlTextView built from them. If the view has a parent, the
 * replacement takes its place at the same child index. Other TextView subclasses are kept and only
 * get Arabic text reshaped and their horizontal gravity mirrored. Callers must use the returned
 * view, since it may be a new object.
 */
package com.avast.android.generic.ui.rtl;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.generic.ui.rtl.arabic.ArabicReshaper;
import com.avast.android.generic.util.PlatformUtils;

public class TextViewLtrToRtlConverter extends LtrToRtlConverter {

	public TextViewLtrToRtlConverter(String currentLang) {
		super(currentLang);
	}

	@Override
	public View ltrToRtlView(View view) {
		if( !(view instanceof TextView) ) { 
			throw new IllegalArgumentException("The view must be an instance of TextView and it's " + view.getClass() + ".");
		} else {
			return ltrToRtlIfTextView((TextView)view);
		}
	}

	private View ltrToRtlIfTextView(TextView textView) {
        if (!PlatformUtils.isNativeRtlSupported()) {
    		ViewGroup parent = (ViewGroup)textView.getParent();
    		if( parent != null ) {
    			final int viewCount = parent.getChildCount();
    			for (int i = 0; i < viewCount; i++) {
    				View child = parent.getChildAt(i);
    				// The parent's children are scanned to find this view's index, so the
    				// replacement can occupy the same slot.
    				if( child == textView ) {
    					Class<?> clazz = textView.getClass();
    					// This is an exact class match, so subclasses of Button or TextView fall
    					// to the last branch and are kept.
    					if( clazz.equals(Button.class) ) {
    						parent.removeView(textView);
    						TextView newTextView = new RtlButtonView(textView, mCurrentLang);
    						// Inserting at i keeps the sibling order: a view found at index 2 is
    						// replaced at index 2.
    						parent.addView(newTextView, i);
    						return newTextView;
    					} else if( clazz.equals(TextView.class) ) {
    						parent.removeView(textView);
    						TextView newTextView = new RtlTextView(textView, mCurrentLang);
    						parent.addView(newTextView, i);
    						return newTextView;
    					} else {
    						// user created subclass shouldn't be replaced, only adopt gravity
    						ltrToRtlTextViewSubclass(textView);
    					}
    				}
    			}
    		} else {
    			// With no parent, the replacement is only returned; placing it is up to the
    			// caller.
    			Class<?> clazz = textView.getClass();
    			if( clazz.equals(Button.class) ) {	
    				return new RtlButtonView(textView, mCurrentLang);
    			} else if( clazz.equals(TextView.class) ) {
    				return new RtlTextView(textView, mCurrentLang);
    			} else {
    				// user created subclass shouldn't be replaced, only adopt gravity
    				ltrToRtlTextViewSubclass(textView);
    			}    			
    		}
        }

		return textView;
	}

	private void ltrToRtlTextViewSubclass(TextView textView) {
		// user created subclass of TextView, reshape Arabic text and mirror gravity
        if (mCurrentLang != null && mCurrentLang.equals("ar")) {
            textView.setText(ArabicReshaper.reshape(textView.getText().toString()));
        }

		// swap LEFT and RIGHT gravity
		int gravity = textView.getGravity();
        int newGravity = gravity;
		// This is the same side swap as in the LinearLayout converter, so LEFT|TOP becomes
		// RIGHT|TOP.
		if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            newGravity = (gravity ^ Gravity.LEFT) | Gravity.RIGHT;
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            newGravity = (gravity ^ Gravity.RIGHT) | Gravity.LEFT;
        }
		// setGravity is called only when a side was swapped; centered text, for example, is left
		// untouched.
		if( newGravity != gravity ) {
			textView.setGravity(newGravity);
		}
	}
}

/*
 * Replaces EditText's error bubble with an ErrorPopup drop-down whose TextView uses a configurable
 * color and is sized to the error text. setError stores the text and puts the error icon in the
 * right compound slot. The popup shows while the field has focus and hides when focus leaves or
 * the view detaches. A show requested before a window token exists waits in pendingShow until
 * attach. setCompoundDrawables mirrors the drawables into drawableState so the popup offsets can
 * use the right icon's size. If storing the text throws, failed switches to the platform error
 * display.
 */
package com.avast.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.avast.android.dialog.DialogStyleableRes;

public class EditTextWithCustomError extends EditText {

	/**
	 * Icon placed in the right compound slot by the one-argument setError.
	 */
	Drawable errorDrawable;
	Drawable startDrawable;
	Drawable endDrawable;
	/**
	 * Text color of the popup's TextView.
	 */
	int errorColor;
	/**
	 * Built lazily by showError and discarded when the error is cleared, so the next error builds
	 * a fresh popup.
	 */
	private ErrorPopup errorPopup;
	/**
	 * Null means no error; the focus and detach handlers act only when it is set.
	 */
	private CharSequence errorText;

	/**
	 * Stays null until a non-empty set of drawables arrives.
	 */
	private ErrorDrawableState drawableState;

	/*
	 * Whether the error popup should be shown once the view is attached to a window.
	 */
	private boolean pendingShow;
	
	/**
	 * Once set it is never cleared, and attach, detach, setFrame and setCompoundDrawables then
	 * skip their popup work.
	 */
	private boolean failed = false;

	public EditTextWithCustomError(Context context) {
		super(context);

		readAttributes(context, null);
	}

	public EditTextWithCustomError(Context context, AttributeSet attrs) {
		super(context, attrs);

		readAttributes(context, attrs);
	}

	public EditTextWithCustomError(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, DialogStyleableRes.EditTextWithCustomError);

		if (a.hasValue(DialogStyleableRes.EditTextWithCustomError_errorDrawable)) {
			errorDrawable = a.getDrawable(DialogStyleableRes.EditTextWithCustomError_errorDrawable);
		}

		if (a.hasValue(DialogStyleableRes.EditTextWithCustomError_startDrawable)) {
			startDrawable = a.getDrawable(DialogStyleableRes.EditTextWithCustomError_startDrawable);
		}

		if (a.hasValue(DialogStyleableRes.EditTextWithCustomError_endDrawable)) {
			endDrawable = a.getDrawable(DialogStyleableRes.EditTextWithCustomError_endDrawable);
		}

		if (a.hasValue(DialogStyleableRes.EditTextWithCustomError_errorColor)) {
			// Without this attribute, errorColor falls back to the grey default.
			errorColor = a.getColor(DialogStyleableRes.EditTextWithCustomError_errorColor, Color.rgb(50, 50, 50));
		} else {
			errorColor = Color.rgb(50, 50, 50);
		}

		a.recycle();
	}

	@Override
	public void setError(CharSequence error) {
		if (error == null) {
			setError(null, null);
		} else {
			// The bounds must be set here because setCompoundDrawables copies them to work out
			// rightWidth and rightHeight.
			Drawable dr = errorDrawable;

			if (dr != null) {
				dr.setBounds(0, 0, dr.getIntrinsicWidth(),
						dr.getIntrinsicHeight());
			}

			setError(error, dr);
		}
	}

	/**
	 * Saves error information into {@link #errorText}.
	 */
	private void storeError(CharSequence errorText) {
		this.errorText = TextUtils.stringOrSpannedString(errorText);
	}

	@Override
	public void setError(CharSequence error, Drawable rightDrawable) {
		try {
			// TextUtils.stringOrSpannedString turns a null error into null, so clearing also
			// clears errorText.
			storeError(error);
		} catch (Exception ex) {
			// If fails, then revert to standard error display (i.e. not a dialog) and log it			
			ex.printStackTrace();
			failed = true;
			super.setError(error, rightDrawable);
			return;
		}
		ErrorDrawableState dr = drawableState;

		// Only the right slot takes the error icon; the other recorded drawables are kept.
		if (dr != null) {
			setCompoundDrawables(dr.leftDrawable, dr.topDrawable,
					rightDrawable, dr.bottomDrawable);
		} else {
			setCompoundDrawables(null, null, rightDrawable, null);
		}

		if (error == null) {
			if (this.errorPopup != null) {
				if (this.errorPopup.isShowing()) {
					this.errorPopup.dismiss();
				}

				this.errorPopup = null;
			}
		} else if (isFocused()) {
			showError();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The window token now exists, so a deferred show can run.
		if (!failed && pendingShow) {
			showError();
			pendingShow = false;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (!failed && errorText != null) {
			hideError();
		}
	}

	public void hideError() {
		if (this.errorPopup != null) {
			if (this.errorPopup.isShowing()) {
				errorPopup.dismiss();
			}
		}

		// This also removes the error icon, but errorText is kept, so the next focus gain shows
		// the popup again.
		setCompoundDrawables(null, null, null, null);

		pendingShow = false;
	}

	private void showError() {
		if (this.getWindowToken() == null) {
			pendingShow = true;
		} else {
			if (this.errorPopup == null) {
				float density = getResources().getDisplayMetrics().density;

				TextView view = new TextView(this.getContext());
				view.setTextColor(errorColor);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

				// Initial size is 200 by 50 dp, rounded to the nearest pixel: at density 2 that is
				// 400 by 100 px, replaced by updatePopupSize before showing.
				this.errorPopup = new ErrorPopup(this, view,
						(int) (200 * density + 0.5f),
						(int) (50 * density + 0.5f));
				this.errorPopup.setFocusable(false);

				// The user is entering text, so the input method is needed.
				// We
				// don't
				// want the popup window to cover that.
				this.errorPopup
						.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			}

			TextView view = (TextView) this.errorPopup.getContentView();
			updatePopupSize(this.errorPopup, this.errorText, view);

			view.setText(this.errorText);

			this.errorPopup.showAsDropDown(this, getPopupOffsetX(),
					getPopupOffsetY());
			// Passes whether the popup ended up above the anchor, which showAsDropDown decides
			// when space below is short.
			this.errorPopup
					.fixDirection(this.errorPopup.isAboveAnchor());
		}
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

		if (focused) {
			if (this.errorText != null) {
				showError();
			}
		} else {
			if (this.errorText != null) {
				hideError();
			}
		}
	}

	private int getPopupOffsetX() {
		float density = getResources().getDisplayMetrics().density;

		ErrorDrawableState dr = this.drawableState;
		// Only rightWidth is halved. With width 600, popup 300, paddingRight 20, rightWidth 40 and
		// density 2, this gives 600-300-20-20+50 = 310.
		return getWidth() - errorPopup.getWidth() - getPaddingRight()
				- (dr != null ? dr.rightWidth : 0) / 2
				+ (int) (25 * density + 0.5f);
	}

	private int getPopupOffsetY() {
		// This is the content height between the compound paddings, used to centre the right icon
		// vertically.
		int height = getBottom() - getTop() - getCompoundPaddingBottom()
				- getCompoundPaddingTop();
		ErrorDrawableState dr = this.drawableState;
		

		int icontop = getCompoundPaddingTop();
		int voffsetDrawable = (height - (dr != null ? dr.rightHeight : 0)) / 2;

		// showAsDropDown anchors at the view's bottom, so subtracting getHeight moves up. For a
		// 100 px view with paddings of 10 and a 40 px icon: 10+20+40-100-2 = -32, which puts the
		// popup top 2 px above the icon's bottom edge.
		return icontop + voffsetDrawable + (dr != null ? dr.rightHeight : 0) - getHeight() - 2;
	}

	private void updatePopupSize(PopupWindow popupWindow, CharSequence errorText, TextView view) {
		int hPadding = view.getPaddingLeft() + view.getPaddingRight();
		int vPadding = view.getPaddingTop() + view.getPaddingBottom();

		int width = getWidth() - hPadding;

		// The width can go negative, for example 0 before layout minus 20 padding, so a 200 px
		// wrap width is used instead.
		if (width < 0) {
			width = 200;
		}

		Layout l = new StaticLayout(errorText, view.getPaint(), width,
				Layout.Alignment.ALIGN_NORMAL, 1, 0, true);

		float maxWidth = 0;

		for (int line = 0; line < l.getLineCount(); line++) {
			float lineWidth = l.getLineWidth(line);
			maxWidth = Math.max(maxWidth, lineWidth);
		}

		// The width follows the widest wrapped line, not the wrap width, so a short error gets a
		// narrow popup.
		popupWindow.setWidth((int) Math.ceil(maxWidth) + hPadding);
		popupWindow.setHeight(l.getHeight() + vPadding);
	}

	public void setErrorRes(int resId) {
		this.setError(getContext().getString(resId));
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		boolean result = super.setFrame(l, t, r, b);

		// On every frame change the popup is resized and moved so it keeps tracking the field.
		if (!failed && this.errorPopup != null) {
			TextView tv = (TextView) this.errorPopup.getContentView();
			updatePopupSize(this.errorPopup, this.errorText, tv);
			this.errorPopup.update(this, getPopupOffsetX(), getPopupOffsetY(),
					this.errorPopup.getWidth(), this.errorPopup.getHeight());
		}

		return result;
	}

	@Override
	public void setCompoundDrawables(Drawable left, Drawable top,
			Drawable right, Drawable bottom) {
		super.setCompoundDrawables(left, top, right, bottom);
 /**
  * The super class method is called and it is assumed that it will work even if {@link setError} fails.
  */		
		if (failed) {
			return;
		}
		
		ErrorDrawableState dr = drawableState;
		boolean drawables = left != null || top != null || right != null
				|| bottom != null;

		if (!drawables) {
			// Clearing drawables...
			if (dr != null) {
				// With flags at zero the whole state is dropped; otherwise the object is kept with
				// every slot emptied and callbacks detached.
				if (dr.flags == 0) {
					drawableState = null;
				} else {
					if (dr.leftDrawable != null) {
						dr.leftDrawable.setCallback(null);
					}
					dr.leftDrawable = null;
					if (dr.topDrawable != null) {
						dr.topDrawable.setCallback(null);
					}
					dr.topDrawable = null;
					if (dr.rightDrawable != null) {
						dr.rightDrawable.setCallback(null);
					}
					dr.rightDrawable = null;
					if (dr.bottomDrawable != null) {
						dr.bottomDrawable.setCallback(null);
					}
					dr.bottomDrawable = null;
					dr.rightWidth = dr.rightHeight = 0;
				}
			}
		} else {
			if (dr == null) {
				drawableState = dr = new ErrorDrawableState();
			}

			// Detaches a replaced drawable so it no longer invalidates this view.
			if (dr.leftDrawable != left && dr.leftDrawable != null) {
				dr.leftDrawable.setCallback(null);
			}
			dr.leftDrawable = left;

			if (dr.topDrawable != top && dr.topDrawable != null) {
				dr.topDrawable.setCallback(null);
			}
			dr.topDrawable = top;

			if (dr.rightDrawable != right && dr.rightDrawable != null) {
				dr.rightDrawable.setCallback(null);
			}
			dr.rightDrawable = right;

			if (dr.bottomDrawable != bottom && dr.bottomDrawable != null) {
				dr.bottomDrawable.setCallback(null);
			}
			dr.bottomDrawable = bottom;
			// One scratch rect is shared by every drawable, so the right icon's size must be read
			// right after its copyBounds and before top and bottom overwrite the rect.
			final Rect compoundRect = dr.bounds;
			final int[] state = getDrawableState();

			if (left != null) {
				left.setState(state);
				left.copyBounds(compoundRect);
				left.setCallback(this);
			}

			if (right != null) {
				right.setState(state);
				right.copyBounds(compoundRect);
				right.setCallback(this);

				dr.rightWidth = compoundRect.width();
				dr.rightHeight = compoundRect.height();
			} else {
				dr.rightWidth = dr.rightHeight = 0;
			}

			if (top != null) {
				top.setState(state);
				top.copyBounds(compoundRect);
				top.setCallback(this);
			}

			if (bottom != null) {
				bottom.setState(state);
				bottom.copyBounds(compoundRect);
				bottom.setCallback(this);
			}
		}
	}



}

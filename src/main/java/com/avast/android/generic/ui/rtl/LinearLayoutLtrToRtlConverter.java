/*
 * Mirrors a LinearLayout in place for right-to-left display and returns that same instance.
 * ltrToRtlView checks the type, then ltrToRtlIfLinearLayout flips the layout's own horizontal
 * gravity and swaps left and right margins and padding on each direct child. In horizontal layouts
 * the children are also re-added in reverse order, so their visual sequence flips too. Nested
 * layouts are not descended into; only direct children change.
 */
package com.avast.android.generic.ui.rtl;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.avast.android.generic.util.ErrorLog;

import java.lang.reflect.Field;
import java.util.Stack;

public class LinearLayoutLtrToRtlConverter extends LtrToRtlConverter {

    public LinearLayoutLtrToRtlConverter(String currentLang) {
        super(currentLang);
    }

    @Override
    public View ltrToRtlView(View view) {
        // Any other view type is rejected with an IllegalArgumentException instead of being passed
        // through unchanged.
        if (!(view instanceof LinearLayout)) {
            throw new IllegalArgumentException("The view must be an instance of LinearLayout and it's "
                + view.getClass() + ".");
        } else {
            return ltrToRtlIfLinearLayout((LinearLayout) view);
        }
    }

    private View ltrToRtlIfLinearLayout(LinearLayout linearLayout) {
        swapGravity(linearLayout);

        // Vertical stacking does not depend on direction, so children keep their order and only
        // their horizontal spacing is mirrored.
        if (linearLayout.getOrientation() == LinearLayout.VERTICAL) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View onChild = linearLayout.getChildAt(i);
                swapMarginAndPadding(onChild);
            }
        } else {
            // Pushing children in index order and popping them reverses that order: children A, B,
            // C are re-added as C, B, A.
            Stack<View> stack = new Stack<View>();
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View onChild = linearLayout.getChildAt(i);
                stack.add(onChild);
            }
            // Children are detached before being re-added, because addView fails on a view that
            // still has a parent.
            linearLayout.removeAllViews();
            while (!stack.isEmpty()) {
                View onChild = stack.pop();
                swapMarginAndPadding(onChild);
                linearLayout.addView(onChild);
            }
        }

        return linearLayout;
    }

    private void swapMarginAndPadding(View view) {
        // Margins are swapped only when the params are LinearLayout params; padding is swapped for
        // every child.
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            int leftMargin = params.leftMargin;
            params.leftMargin = params.rightMargin;
            params.rightMargin = leftMargin;
        }

        int paddingLeft = view.getPaddingLeft();
        view.setPadding(view.getPaddingRight(), view.getPaddingTop(), paddingLeft, view.getPaddingBottom());
    }


    private void swapGravity(LinearLayout linearLayout) {
        try {
            // the current gravity is only available through the private mGravity field
            Field gravityField = LinearLayout.class.getDeclaredField("mGravity");
            gravityField.setAccessible(true);
            Integer g = (Integer)gravityField.get(linearLayout);
            // Only one side is flipped: XOR clears the LEFT bits and RIGHT is ORed in, so
            // LEFT|CENTER_VERTICAL becomes RIGHT|CENTER_VERTICAL. Gravity with neither side set is
            // left alone.
            if ((g & Gravity.LEFT) == Gravity.LEFT) {
                linearLayout.setGravity((g ^ Gravity.LEFT) | Gravity.RIGHT);
            } else if((g & Gravity.RIGHT) == Gravity.RIGHT) {
                linearLayout.setGravity((g ^ Gravity.RIGHT) | Gravity.LEFT);
            }
        } catch (IllegalAccessException e) {
            // If the reflective read fails, the error is logged and the gravity stays as it was.
            ErrorLog.error("Can't set onClickListener, illegal access to field mSingleLine.", e);
        } catch (NoSuchFieldException e) {
            ErrorLog.error("Can't set onClickListener, mSingleLine field not found.", e);
        }
    }
}

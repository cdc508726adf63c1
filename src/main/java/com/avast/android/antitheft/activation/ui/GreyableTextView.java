/*
 * Text view that switches its text colour between an enabled and a disabled colour, either at once
 * or by an animated change from whatever colour it shows now. Both colours and the animation type
 * come from XML attributes, with grey and dark orange resources as defaults.
 */
package com.avast.android.antitheft.activation.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.util.AnimationUtils;

/**
 * TextView, whose color can be animated to grey
 * to give user impression of disabled state.
 */
public class GreyableTextView extends TextView {

    private int disabledColor;
    private int enabledColor;
    private int animationType;

    public GreyableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GreyableTextView);
        // Styleable indices: 0 is the enabled colour, 1 the animation type (default 0) and 2 the
        // disabled colour.
        disabledColor = ta.getColor(2,
                getResources().getColor(com.avast.android.at_play.R.color.grey_disabled));
        enabledColor = ta.getColor(0,
                getResources().getColor(com.avast.android.at_play.R.color.dark_orange));
        animationType = ta.getInteger(1, 0);
        ta.recycle();
    }

    public void animateToEnabled() {
        // The animation starts from the colour currently shown, so calling this on a view already
        // showing the enabled colour gives no visible change.
        ValueAnimator colorAnimation = AnimationUtils.createValueAnimator(getCurrentTextColor(),
                enabledColor,
                getResources().getInteger(com.avast.android.at_play.R.integer.duration_short),
                animationType, null,
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        setTextColor((Integer) animator.getAnimatedValue());
                        postInvalidate();
                    }
                });
        colorAnimation.start();
    }

    public void animateToDisabled() {
        ValueAnimator colorAnimation = AnimationUtils.createValueAnimator(getCurrentTextColor(),
                disabledColor,
                getResources().getInteger(com.avast.android.at_play.R.integer.duration_short),
                animationType, null,
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        setTextColor((Integer) animator.getAnimatedValue());
                    }
                });
        colorAnimation.start();
    }

    /**
     * Sets the colour at once with no animation; ActivationWidget uses this and showDisabledColor
     * when it jumps straight to a display state.
     */
    public void showEnabledColor() {
        setTextColor(enabledColor);
    }

    public void showDisabledColor() {
        setTextColor(disabledColor);
    }

}

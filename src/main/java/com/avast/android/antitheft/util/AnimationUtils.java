/*
 * Builds configured but unstarted animators: float animators that drive a named property on a
 * target, and a colour animator that interpolates packed ARGB ints and reports each frame to a
 * listener. Callers must start them.
 */
package com.avast.android.antitheft.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Class containing various animation helpers.
 */
public class AnimationUtils {

    /**
     * Animates the property over the range 0 to 1 by delegating to the full overload.
     */
    public static ObjectAnimator createObjectAnimator(Object target, String propertyName,
            int duration, int delay, TimeInterpolator interpolator) {
        return createObjectAnimator(target, propertyName, duration, delay, interpolator, 0, 1);
    }

    /**
     * The property is resolved by name, so the target needs a matching float setter, such as
     * setAlpha for "alpha"; duration and delay are in milliseconds.
     */
    public static ObjectAnimator createObjectAnimator(Object target, String propertyName,
            int duration, int delay, TimeInterpolator interpolator,
            float startValue, float endValue) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setTarget(target);
        objectAnimator.setPropertyName(propertyName);
        objectAnimator.setFloatValues(startValue, endValue);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(delay);
        objectAnimator.setInterpolator(interpolator);

        return objectAnimator;
    }

    public static ValueAnimator createValueAnimator(int start, int end, int duration, int delay, TimeInterpolator interpolator, ValueAnimator.AnimatorUpdateListener updateListener) {
        // ArgbEvaluator blends each colour channel separately, so start and end are read as packed
        // ARGB colour ints rather than plain numbers.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(delay);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(updateListener);

        return valueAnimator;
    }
}

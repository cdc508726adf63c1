/*
 * Finds display handler views by checking the given view and then its direct children, returning
 * the first instance of the requested type or null.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.view.View;
import android.view.ViewGroup;

import com.avast.android.sdk.antitheft.display.LockScreenTextDisplayHandler;
import com.avast.android.sdk.antitheft.display.MessageDisplayHandler;

public class ViewUtils {

    public static MessageDisplayHandler findMessageDisplayHandler(View view) {
        return findChildOfType(view, MessageDisplayHandler.class);
    }

    public static LockScreenTextDisplayHandler findLockScreenTextDisplayHandler(View view) {
        return findChildOfType(view, LockScreenTextDisplayHandler.class);
    }

    /**
     * The search is one level deep: a handler nested in a grandchild is not found, and children
     * are checked in index order.
     */
    private static <T> T findChildOfType(View view, Class<T> predicate) {
        if (predicate.isInstance(view)) {
            return (T) view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (predicate.isInstance(child)) {
                return (T) child;
            }
        }

        return null;
    }
}

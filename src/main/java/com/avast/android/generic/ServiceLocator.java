package com.avast.android.generic;

import android.content.Context;

/**
 * Finds the app-wide object registered for a class: the Application answers
 * getSystemService(key.toString()); null when it has none.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Class<T> key) {
        return (T) context.getApplicationContext().getSystemService(key.toString());
    }
}

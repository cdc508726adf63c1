/*
 * Loads a typeface by name from the asset path fonts/<name>.ttf and caches it per name. For
 * example, "Roboto" is read from fonts/Roboto.ttf on the first call and served from the cache
 * afterwards. The lock around the cache means concurrent first calls create the font only once.
 */
package com.avast.android.dialogs.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.SimpleArrayMap;

/**
 * Typeface loading helper.
 *
 */
public class TypefaceHelper {

    private static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<String, Typeface>();

    public static Typeface loadTypeface(Context context, String typefaceName) {
        synchronized (typefaceCache) {
            Typeface result;
            if (!typefaceCache.containsKey(typefaceName)) {
                result = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", typefaceName));
                typefaceCache.put(typefaceName, result);
            } else {
                result = typefaceCache.get(typefaceName);
            }
            return result;
        }

    }
}

/*
 * Joins the non-null elements of an iterable with a separator, giving "" for a null or empty
 * iterable.
 */
package com.avast.android.sdk.antitheft.internal.utils;

public class TextUtils {
    public static String join(Iterable iterable, CharSequence separator) {
        if (iterable == null || !iterable.iterator().hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object i : iterable) {
            if (i != null) {
                sb.append(i);
                sb.append(separator);
            }
        }
        if (sb.length() > 0) {
            // Trims the trailing separator. If every element was null, nothing was appended and ""
            // is returned.
            sb.delete(sb.length() - separator.length(), sb.length());
        }
        return sb.toString();
    }
}

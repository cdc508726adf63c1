/*
 * Joins the elements of an array or an Iterable into one string with a separator, and skips null
 * elements. Both overloads append each non-null element followed by the separator, then cut the
 * last separator off. Null or empty input gives "".
 */
package com.avast.android.utils.java;

public final class StringUtils {
    /**
     * Example: {"a", null, "b"} with "," builds "a,b," and returns "a,b"; {null, null} returns "".
     */
    public static String join(Object[] objects, CharSequence separator) {
        String str = "";
        if (objects == null || objects.length == 0) {
            return str;
        }

        StringBuilder stringBuilder = new StringBuilder();
        int length = objects.length;
        int i = 0;
        while (i < length) {
            Object obj = objects[i];
            if (obj != null) {
                stringBuilder.append(obj);
                stringBuilder.append(separator);
            }
            i++;
        }
        // Drop the trailing separator; nothing was appended if every element was null.
        if (stringBuilder.length() > 0) {
            // Removes exactly separator.length() characters, which is the separator that follows
            // the last non-null element.
            stringBuilder.delete(stringBuilder.length() - separator.length(), stringBuilder.length());
        }
        return stringBuilder.toString();
    }

    public static String join(Iterable<?> iterable, CharSequence separator) {
        String str = "";
        if (iterable == null || !iterable.iterator().hasNext()) {
            return str;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (Object obj : iterable) {
            if (obj != null) {
                stringBuilder.append(obj);
                stringBuilder.append(separator);
            }
        }
        // Drop the trailing separator; nothing was appended if every element was null.
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(stringBuilder.length() - separator.length(), stringBuilder.length());
        }
        return stringBuilder.toString();
    }
}

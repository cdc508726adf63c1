package com.avast.android.feed.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class providing methods for easier reflection.
 */
public class ReflectionUtils {

    /**
     * Tries to find a declared {@link Field} with given name in the class hierarchy of given class.
     *
     * @param clazz the class with the field
     * @param name the name of the field
     * @return the field instance, never null
     * @throws NoSuchFieldException thrown if the class and its superclasses do not contain a field with the given name
     */
    public static Field getDeclaredField(Class<?> clazz, String name) throws NoSuchFieldException {
        Field f = null;
        // Walks from clazz upward; the most-derived declaration wins over same-named superclass
        // fields.
        do {
            try {
                f = clazz.getDeclaredField(name);
                f.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }

            // Runs after a match too, but the loop condition then stops the walk.
            clazz = clazz.getSuperclass();
        } while (f == null && clazz != null);

        if (f == null) {
            throw new NoSuchFieldException("No such field: " + name);
        }

        f.setAccessible(true);
        return f;
    }

    /**
     * Gives the list of {@link Field}s in given class hierarchy that match given {@link Filter}.
     *
     * @param clazz the class with the fields
     * @param filter the filter specifying which fields to return
     * @return the list of fields that match given filter, never null
     */
    public static List<Field> getFields(Class<?> clazz, Filter<Field> filter) {
        // Collects fields from clazz and then from every superclass, subclass fields first.
        List<Field> fields = new ArrayList<>();

        do {
            for (Field f : clazz.getDeclaredFields()) {
                // The filter must not be null; matching fields are made accessible.
                if (filter.matches(f)) {
                    // make the field accessible from now on
                    f.setAccessible(true);
                    fields.add(f);
                }
            }

            clazz = clazz.getSuperclass();
        } while (clazz != null);

        return fields;
    }

}

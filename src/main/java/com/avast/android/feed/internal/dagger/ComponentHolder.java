/*
 * Keeps one FeedComponent in a static field that initialize sets once. getComponent returns that
 * component, or null before initialize has run.
 */
package com.avast.android.feed.internal.dagger;

public class ComponentHolder {
    private static FeedComponent component;

    private ComponentHolder() {
    }

    public static void initialize(FeedComponent component) {
        // A second call with a non-null component already stored throws IllegalStateException.
        // Passing null leaves the holder unset, so initialize can then be called again.
        if (ComponentHolder.component != null) {
            throw new IllegalStateException("ComponentHolder already initialized!");
        }

        synchronized (ComponentHolder.class) {
            ComponentHolder.component = component;
        }
    }

    public static FeedComponent getComponent() {
        return component;
    }
}

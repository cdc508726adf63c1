/*
 * Keeps one process-wide slot for the injection component, reached through static methods.
 * getComponent returns null until setComponent runs.
 */
package com.avast.android.account.internal.dagger;

public class ComponentHolder {

    private static volatile ComponentHolder instance;

    private AbstractAvastAccountComponent component;

    private static ComponentHolder getInstance() {
        if (instance == null) {
            synchronized (ComponentHolder.class) {
                // The second check inside the lock stops two racing threads from each creating a
                // holder.
                if (instance == null) {
                    instance = new ComponentHolder();
                }
            }
        }

        return instance;
    }

    public static AbstractAvastAccountComponent getComponent() {
        return getInstance().component;
    }

    public static void setComponent(AbstractAvastAccountComponent component) {
        getInstance().component = component;
    }
}

package com.avast.android.antitheft.tracking;

/**
 * Stores Burger related persisted data.
 */
public interface BurgerSettings {
    /**
     * Wall-clock milliseconds as taken from System.currentTimeMillis. BurgerSettingsImpl returns
     * -1 when nothing is stored.
     */
    long getLastTrackedTime();
    void setLastTrackedTime(long timeMillisecs);
}

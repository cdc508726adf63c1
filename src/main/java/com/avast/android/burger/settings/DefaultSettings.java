/*
 * Keeps telemetry bookkeeping in the private "burger" shared-preferences file: the device-info
 * fingerprint and done flag, the config version, a one-time first-run flag and two job timestamps.
 * Writes use apply(), so later reads of the same preferences see them before they reach disk.
 * getBurgerJob returns whichever of the one-off job time and the regular cycle time is later.
 * Reading either time stores the current time first if none exists. jitterRegularJob only shifts a
 * cycle time that is already stored.
 */
package com.avast.android.burger.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public final class DefaultSettings implements Settings {

    private static final SecureRandom random = new SecureRandom();
    private final SharedPreferences prefs;
    private final AtomicBoolean firstRunPending; // first run pending after app-data deletion or fresh install (user install)

    @Inject
    public DefaultSettings(Context context) {
        prefs = context.getSharedPreferences("burger", Context.MODE_PRIVATE);
        // Read once at construction; a new instance starts false once any earlier instance has
        // consumed the first run and its write was applied.
        firstRunPending = new AtomicBoolean(!prefs.getBoolean("firstRunDone", false));
    }

    @Override
    public long getLong(String key) {
        // -1 means the key was never stored.
        return prefs.getLong(key, -1);
    }

    @Override
    public void setLong(String keySuffix, long value) {
        prefs.edit().putLong(keySuffix, value).apply();
    }

    @Override
    public String getDeviceInfoFingerprint() {
        return prefs.getString("deviceInfoFingerprint", null);
    }

    @Override
    public void setDeviceInfoFingerprint(String fingerprint) {
        prefs.edit().putString("deviceInfoFingerprint", fingerprint).apply();
    }

    /**
     * compareAndSet lets only one caller per instance get true, even across threads; the persisted
     * flag makes later instances and launches return false.
     */
    @Override
    public boolean consumeFirstRun() {
        // after that, it becomes false
        if (firstRunPending.compareAndSet(true, false)) {
            prefs.edit().putBoolean("firstRunDone", true).apply();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public long getConfigVersion() {
        // 0 means no config version has been stored.
        return prefs.getLong("configVersion", 0);
    }

    @Override
    public void setConfigVersion(long version) {
        prefs.edit().putLong("configVersion", version).apply();
    }

    @Override
    public boolean isDeviceInfoDone() {
        return prefs.getBoolean("deviceInfoDone", false);
    }

    @Override
    public void setDeviceInfoDone() {
        prefs.edit().putBoolean("deviceInfoDone", true).apply();
    }

    @Override
    public long getBurgerJob() {
        long job = prefs.getLong("burgerJob", -1);
        // On the first call the current time is stored, but the local value stays -1, so the
        // result comes from the regular cycle time, which getBurgerJobRegular also creates when
        // missing.
        if (job == -1) {
            setBurgerJob(System.currentTimeMillis());
        }

        final long jobRegularTime = getBurgerJobRegular();
        if (jobRegularTime > job) {
            job = jobRegularTime;
        }

        return job;
    }

    private void setBurgerJob(long job) {
        prefs.edit().putLong("burgerJob", job).apply();
    }

    @Override
    public void restartBurgerJob() {
        setBurgerJob(System.currentTimeMillis());
    }

    @Override
    public long getBurgerJobRegular() {
        long job = prefs.getLong("burgerJobRegular", -1);
        if (job == -1) {
            job = System.currentTimeMillis();
            setBurgerJobRegular(job);
        }

        return job;
    }

    private void setBurgerJobRegular(long job) {
        prefs.edit().putLong("burgerJobRegular", job).apply();
    }

    @Override
    public void restartBurgerJobCycle() {
        setBurgerJobRegular(System.currentTimeMillis());
    }

    @Override
    public void jitterRegularJob(long jitterMillis) {
        // Reads the raw value instead of calling getBurgerJobRegular, so a missing time is not
        // created here.
        long value = prefs.getLong("burgerJobRegular", -1);
        // if no value has been set yet do not jitter
        if (value != -1) {
            // nextDouble is in [0, 1), so a jitter of 3600000 ms moves the time forward by 0 to
            // 3599999 ms; it is never moved backward.
            value += (long) (random.nextDouble() * jitterMillis);
            setBurgerJobRegular(value);
        }
    }
}

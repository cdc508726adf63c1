/*
 * Declares the persistent telemetry state: the device-info fingerprint and flag, the config
 * version, the one-time first-run flag and the timestamps for single and regular jobs.
 */
package com.avast.android.burger.settings;

public interface Settings {

    long getLong(String key);

    void setLong(String keySuffix, long value);

    String getDeviceInfoFingerprint();

    void setDeviceInfoFingerprint(String fingerprint);

    boolean consumeFirstRun();

    long getConfigVersion();

    void setConfigVersion(long version);

    boolean isDeviceInfoDone();

    void setDeviceInfoDone();

    long getBurgerJob();

    void restartBurgerJob();

    long getBurgerJobRegular();

    void restartBurgerJobCycle();

    void jitterRegularJob(long jitterMillis);
}

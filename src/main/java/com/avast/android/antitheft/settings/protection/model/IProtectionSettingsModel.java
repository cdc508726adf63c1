/*
 * Declares getters and setters for the anti-theft protection options. ProtectionSettingsModelImpl
 * routes most of them to the SDK SettingsProvider and keeps a few in app preferences. The SDK
 * setting behind a method can carry a different name, so check the implementation to see which
 * value a call touches.
 */
package com.avast.android.antitheft.settings.protection.model;

public interface IProtectionSettingsModel {
    void setProtectionEnabled(boolean enabled);

    boolean isUninstallProtected();

    void setSimChangeAlarm(boolean enabled);
    
    boolean isSimChangeAlarm();

    void setLockOnLowBattery(boolean enabled);

    boolean isLockOnLowBattery();

    void setHiddenMode(boolean enabled);

    boolean isHiddenMode();

    void setWipeOnCommand(boolean enabled);

    boolean isWipeOnCommand();

    /**
     * The implementation writes the SDK relay number here but getCcNumber reads the trusted
     * number, which are two separate SDK settings.
     */
    void setCcNumber(String number);
    
    String getCcNumber();

    void setBackupPersonalDataWhenLost(boolean enabled);

    void setBackupImagesWhenLost(boolean enabled);

    boolean isBackupImagesWhenLost();

    /**
     * This setter has no matching getter; the implementation writes the SDK silent-mode setting.
     */
    void setAlarmOnBoot(boolean enabled);

    void setCcLocked(boolean enabled);

    void setLockWhenIdle(boolean enabled);

    boolean isLockWhenIdle();

    void setLoudAlarm(boolean enabled);

    boolean isProtectionEnabled();

    boolean isLoudAlarm();

    void setGpsEnabled(boolean enabled);

    boolean isTheftieEnabled();

    void setTheftieEnabled(boolean enabled);

    boolean isBackupPersonalDataWhenLost();

    boolean isBackupPersonalDataOnLowBattery();

    void setBackupPersonalDataOnLowBattery(boolean enabled);

    boolean isLocationOnLowBattery();

    void setLocationOnLowBattery(boolean enabled);

    boolean isNotifyFriendsOnSimChange();

    void setNotifyFriendsOnSimChange(boolean enabled);

    boolean isBluetoothGuardEnabled();

    void setBluetoothGuardEnabled(boolean enabled);

    /**
     * The text that the lock screen shows.
     */
    String getLockScreenMessage();

    void setLockScreenMessage(String message);
    
    /**
     * Returns true only when a CC config exists and reports isEnabled, the same test
     * ICcSettingsModel.isCcEnabled applies in CcSettingsModelImpl.
     */
    boolean isCcConfigured();

    void setRemoteSmsEnabled(boolean enabled);

    boolean isCcLocked();

    /**
     * The battery level, in percent, at which the phone locks.
     */
    void setLockCounter(int index);
    
    int getLockCounter();

    boolean isGpsEnabled();

    /**
     * No setter is declared; the implementation answers from the SDK photo-capture setting.
     */
    boolean isLocationLogging();

    void setBackupPhotosOnLowBattery(boolean enabled);

    boolean isBackupPhotosOnLowBattery();

    /**
     * The implementation keeps this as a long in app preferences, with a default of 259200000
     * until a value is saved.
     */
    long getIdleInterval();

    void setIdleInterval(long index);

    void setSendMailWhenIdle(boolean enabled);

    boolean isSendMailWhenIdle();

    boolean isSendLocationWhenIdle();

    void setSendLocationWhenIdle(boolean enabled);

    boolean isBackupPersonalDataWhenIdle();

    void setBackupPersonalDataWhenIdle(boolean enabled);

    boolean isBackupPhotosWhenIdle();

    void setBackupPhotosWhenIdle(boolean enabled);
}

package com.avast.android.sdk.antitheft.internal.protection.backup;

/**
 * Provider responsible for saving important preferences to protected storage and restoring them
 * from it, so that they survive a hard reset of the device.
 */
public interface BackupProvider {

    /**
     * Registers backuping mechanism.
     */
    public void register();
    
    /**
     * Restores settings from hard-reset protection backup store into
     * our application settings store.
     */
    public void restore();
    
    /**
     * @return true if backup provider is supported, i.e. backupable preferences are available and
     *         the protected storage is writable.
     */
    public boolean isSupported();

    /**
     * @return true if a backup can be restored from the protected storage
     */
    public boolean hasBackup();
    
    
    public interface HardResetProtectionCallback {
        
        /**
         * This method is called on successful save to backup storage.
         */
        public void onSuccess();

        /**
         * This method is called on error while saving to backup storage.
         * 
         * @param e
         */
        public void onFailure(Exception e);
    }
}

/*
 * Keeps a copy of the backupable preferences and an ffl2 backup object in a file named AT.prefs.
 * The file lives in the protected storage directory taken from the configuration, and restore
 * reads both objects back. After register, every preference change from either listener runs an
 * asynchronous save on AntiTheftAsync.executor, which serializes the exported preference map
 * followed by the ffl2 backup. Before each write the existing file is renamed to a temporary name,
 * and it is put back if writing fails. Save and restore are synchronized on the instance, so
 * overlapping saves run one after another, and both throw IllegalStateException unless isSupported
 * holds.
 */
package com.avast.android.sdk.antitheft.internal.protection.backup.hardreset;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.ffl2.data.Ffl2Backup;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.preferences.BackupablePreferences;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.backup.BackupProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.utils.IOUtils;

import dagger.Lazy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * An implementation of {@link BackupProvider} which uses the protected storage
 * path from the configuration to store backup data. This
 * backup is placed there as a protection when the device is hard-reset.
 * 
 */
public class HardResetBackupProviderImpl implements BackupProvider {

    /**
     * Null when the injected Preferences is not a BackupablePreferences; isSupported then returns
     * false, register does nothing, and save or restore throw IllegalStateException.
     */
    private BackupablePreferences backupablePreferences;
    private ConfigProvider configProvider;
    private Ffl2 ffl2;
    /**
     * Resolved only inside restore, where the ffl2 config is needed to initialize from the backup
     * object just read.
     */
    private Lazy<Ffl2Config> ffl2ConfigLazy;

    public HardResetBackupProviderImpl(ConfigProvider configProvider, Preferences preferences, Ffl2 ffl2, Lazy<Ffl2Config> ffl2ConfigLazy) {
        this.configProvider = configProvider;
        if (preferences instanceof BackupablePreferences) {
            backupablePreferences = (BackupablePreferences)preferences;
        }
        this.ffl2 = ffl2;
        this.ffl2ConfigLazy = ffl2ConfigLazy;
    }
    
    @Override
    public void register() {
        // Support is checked once here; if the storage is not writable at this moment no listeners
        // are registered, and later changes are not saved until register runs again.
        if (backupablePreferences != null && isSupported()) {
            backupablePreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
            backupablePreferences.registerOnBackupablePreferencesChangeListener(backupablePreferencesListener);
        }
    }

    /**
     * Both listeners lead to onPreferencesChanged, so any change, whatever its key, rewrites the
     * whole backup file.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            onPreferencesChanged();
        }
    };

    private BackupablePreferences.OnBackupablePreferencesChangeListener backupablePreferencesListener = new BackupablePreferences.OnBackupablePreferencesChangeListener() {

        @Override
        public void onBackupablePreferenceChanged(String key) {
            onPreferencesChanged();
        }
    };

    @Override
    public boolean isSupported() {
        return backupablePreferences != null && isStorageWritable();
    }

    @Override
    public boolean hasBackup() {
        // isSupported is checked first because getBackupFile goes through getStorageDir, which
        // throws when the storage is not writable.
        return isSupported() && getBackupFile().exists();
    }

    public synchronized void saveToProtectedStorage() {

        if (!isSupported()) {
            throw new IllegalStateException("Hard reset protection is not supported");
        }

        ObjectOutputStream objectOutputStream = null;
        // Must run before the output stream is opened, since opening a FileOutputStream on
        // AT.prefs truncates it; after the rename the old data survives under the temporary name.
        File tmpBackupFile = backupExistingFile();
        File backupFile = getBackupFile();
        
        try {
            // The write order here, preference map then ffl2 backup, is the read order restore
            // depends on.
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(backupFile));
            objectOutputStream.writeObject(backupablePreferences.exportAll()); // write
                                                                              // preferences
            objectOutputStream.writeObject(ffl2.createBackup()); // and ffl2 backup
            objectOutputStream.flush();

        } catch (IOException e) {
            LH.logger.error(e, "Failed to save preferences to protected storage");
            restoreTempBackup(tmpBackupFile);
            // The temp backup is not erased after a failed save
            tmpBackupFile = null;
            // Rethrown unchecked so that saveAsync reports it through onFailure.
            throw new RuntimeException("Failed to save preferences to protected storage", e);
        } finally {
            // On success this deletes the previous backup kept under the temporary name; on
            // failure the variable was nulled above, so nothing is deleted.
            eraseTempBackup(tmpBackupFile);
            IOUtils.closeQuietly(objectOutputStream);
        }
    }
    
    /**
     * Backs up current backup - we will restore it in case of failure to back up the new one.
     */
    private synchronized File backupExistingFile() {
        File backupFile = getBackupFile();
        File tmpBackupFile = null;
        if (backupFile.exists()) {
            Random rd = new Random(System.currentTimeMillis());
            // The suffix is a zero-padded number from 0 to 999999; for example, nextInt returning
            // 42 gives AT.prefs.bak000042.
            String filename = String.format(Locale.US, "%s.bak%06d", BACKUP_FILENAME, rd.nextInt(1000000));
            File storageDir = getStorageDir();
            tmpBackupFile = new File(storageDir, filename);
            LH.logger.debug("Backing up temp backup into file: " + tmpBackupFile.getName());
            // A failed rename is only logged; the returned File then does not exist, so
            // restoreTempBackup and eraseTempBackup skip it and the write goes over the original
            // file.
            if (!backupFile.renameTo(tmpBackupFile)) {
                LH.logger.warning("Failed to make temp backup");
            }
        }
        return tmpBackupFile;
    }
    
    /**
     * Restores to previous backup.
     */
    private synchronized void restoreTempBackup(File tmpBackupFile) {
        // Skips a null or missing file, which covers both the case of no previous backup and the
        // case of a failed earlier rename.
        if (tmpBackupFile != null && tmpBackupFile.exists()) {
            File backupFile = getBackupFile();
            LH.logger.debug("Restoring temp backup from file: " + tmpBackupFile.getName());
            if (!tmpBackupFile.renameTo(backupFile)) {
                LH.logger.warning("Failed to restore temp backup");
            }
        }
    }
    
    
    /**
     * Removes backed up file.
     */
    private synchronized void eraseTempBackup(File tmpBackupFile) {
        if (tmpBackupFile != null && tmpBackupFile.exists()) {
            if (tmpBackupFile.delete()) {
                LH.logger.debug("Erased temp backup file: " + tmpBackupFile.getName());
            }
        }
    }

    /**
     * Performs saving of preferences asynchronously and notifies the solution about the result through callbacks.
     */
    public void saveAsync(final HardResetProtectionCallback callback) {
        // Callback methods run on the executor thread, not the caller's, and any exception from
        // the save, including the IllegalStateException when unsupported, goes to onFailure.
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    saveToProtectedStorage();
                    callback.onSuccess();
                } catch (Exception e) {
                    LH.logger.warning("Saving to protected storage failed");
                    callback.onFailure(e);
                }
            }
        });
    }

    @Override
    public synchronized void restore() {

        if (!isSupported()) {
            throw new IllegalStateException("Hard reset protection is not supported");
        }

        File backFile = getBackupFile();

        ObjectInputStream objectInputStream = null;

        try {
            objectInputStream = new ObjectInputStream(new FileInputStream(backFile));
            @SuppressWarnings("unchecked")
            Map<String, Object> prefsMap = (Map<String, Object>)objectInputStream.readObject();
            // Preferences are imported before the ffl2 object is read, so if that second read
            // fails they stay restored while ffl2 is not initialized.
            backupablePreferences.importAll(prefsMap); // restore preferences
            LH.logger.info("Loaded hard reset protected preferences without Ffl2");
            
            Ffl2Backup backup = (Ffl2Backup)objectInputStream.readObject();
            ffl2.initializeFromBackup(ffl2ConfigLazy.get(), backup); // restore backup
        } catch (IOException e) {
            // A missing backup file also lands here as an IOException; read and class errors are
            // logged, not rethrown, and restore returns normally.
            LH.logger.error(e, "Failed to load preferences from protected storage");
        } catch (ClassNotFoundException e) {
            LH.logger.error(e, "Failed to load preferences from protected storage");
        } finally {
            IOUtils.closeQuietly(objectInputStream);
        }
    }

    private File getBackupFile() {
        return new File(getStorageDir(), BACKUP_FILENAME);
    }

    private File getStorageDir() {

        if (!isStorageWritable()) {
            throw new IllegalStateException("Cannot save - invalid protected storage");
        }

        // The configuration is read again here, so the path is whatever it holds at this call.
        String storagePath = configProvider.getConfig().getProtectedStoragePath();
        return new File(storagePath);
    }

    private boolean isStorageWritable() {
        boolean writable = false;
        // A null provider, a null config, or a null or empty path all count as not writable.
        if (configProvider != null && configProvider.getConfig() != null) {
            String storagePath = configProvider.getConfig().getProtectedStoragePath();
            if (!TextUtils.isEmpty(storagePath)) {
                writable = new File(storagePath).canWrite();
            }
        }
        return writable;
    }

    private void onPreferencesChanged() {
        LH.logger.debug("Preferences changed - trying to save to protected storage");
        // A new callback instance is made per change, and it only logs the outcome.
        saveAsync(new ConfirmationHardResetProtectionCallback());
    }

    private static class ConfirmationHardResetProtectionCallback implements HardResetProtectionCallback {

        @Override
        public void onSuccess() {
            LH.logger.info("Saved settings to protected storage");
        }

        @Override
        public void onFailure(Exception e) {
            LH.logger.error("Failed to save settings to protected storage");
        }
    }

    
    private static final String BACKUP_FILENAME = "AT.prefs";
}

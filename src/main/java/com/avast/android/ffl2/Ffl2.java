package com.avast.android.ffl2;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.ffl.v2.ClientIdentity;
import com.avast.android.ffl.v2.FFLV2ClientImpl;
import com.avast.android.ffl2.account.AccountTypeConflictException;
import com.avast.android.ffl2.account.AccountVerifier;
import com.avast.android.ffl2.api.Ffl2Client;
import com.avast.android.ffl2.data.Ffl2Backup;
import com.avast.android.ffl2.data.PreferencesAuthStorage;
import com.avast.android.ffl2.data.PreferencesAuthStorageImpl;
import com.avast.android.ffl2.util.LoggingProviderImpl;
import com.avast.ffl.auth.proto.AuthProto;
import com.jakewharton.retrofit.Ok3Client;

import java.io.IOException;

import retrofit.client.Client;

/**
 * Provides access to {@link com.avast.android.ffl2.api.Ffl2Client} for Retrofit, maintains stored values.
 */
public class Ffl2 {

    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a non-null reference before the constructor finished.
     */
    private static volatile Ffl2 instance = null;

    private Ffl2Client apiClient;

    private PreferencesAuthStorage authStorage;

    private FFLV2ClientImpl client;

    private String clientId;

    private boolean enabled;

    /**
     * @return {@link com.avast.android.ffl2.Ffl2} singleton instance.
     */
    public static Ffl2 getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (Ffl2.class) {
                if (instance == null) {
                    instance = new Ffl2();
                }
            }
        }
        return instance;
    }

    /**
     * Verifies the app's account setup and initializes Ffl2 with the given configuration.
     */
    public void initialize(Ffl2Config config) throws AccountTypeConflictException {
        // Both checks run before any field is set, so a thrown exception leaves the previous
        // configuration in place.
        AccountVerifier.verifyAppCertificate(config.getContext());
        AccountVerifier.checkAccountTypeConflict(config.getContext());
        enabled = config.isEnabled();
        clientId = config.getClientId();
        // authStorage must be assigned before createClient, which passes it into FFLV2ClientImpl;
        // swapping these lines would hand the client the old or null storage.
        authStorage = PreferencesAuthStorageImpl.getInstance(config.getContext(), config);
        client = createClient(config);
        apiClient = new Ffl2Client(client, authStorage);
    }

    /**
     * @return Returns Ffl2Client ready for use with Retrofit.
     */
    public Ffl2Client getApiClient() {
        // Null until initialize or initializeFromBackup has run.
        return apiClient;
    }

    /**
     * Used to create a new client instance to couple with another RestAdapter
     * @return Ffl2Client
     */
    public Ffl2Client createApiClient() {
        // The new client shares authStorage with the primary one. Returns null before
        // initialization instead of throwing.
        return client == null ? null : new Ffl2Client(client.toAppClient(), authStorage);
    }

    /**
     * Gets the ClientId of the primary identity used for signing.
     * @return ClientId if Ffl2 is initialized and the identity is available, null otherwise.
     */
    public String getPrimaryIdentityId() {
        // An IOException from storage is reported as null, the same as a missing identity.
        String result = null;
        try {
            if (authStorage != null) {
                final ClientIdentity identity = authStorage.getIdentity();
                if (identity != null) {
                    result = identity.getClientId();
                }
            }
        } catch (IOException e) {
            // returns null
        }
        return result;
    }

    /**
     * Gets the ClientId of the secondary identity used for signing if available.
     * @return ClientId if Ffl2 is initialized and the identity is available, null otherwise.
     */
    public String getSecondaryIdentityId() {
        String result = null;
        try {
            if (authStorage != null) {
                final ClientIdentity identity = authStorage.getBackupIdentity();
                if (identity != null) {
                    result = identity.getClientId();
                }
            }
        } catch (IOException e) {
            // returns null
        }
        return result;
    }

    /**
     * Gets the Value from storage, if there's no value for a given key or if there's no storage, it returns null;
     * @param key of the value
     * @return Value for the key if there is any, null otherwise.
     */
    public String getStoredValue(String key) {
        // Unlike readValue, this does not throw when Ffl2 is uninitialized.
        return authStorage == null ? null : authStorage.getFallbackValue(key);
    }

    /**
     * Creates Ffl2Backup object storing all preferences and keys used by Ffl2 for backup.
     */
    public Ffl2Backup createBackup() {
        ensureInitialized();
        return authStorage.createBackup();
    }

    /**
     * Initialize Ffl2 and restore it's state from Ffl2Backup.
     *
     * @param config Configuration to initialize Ffl2
     * @param backup Backup to restore the state from
     */
    public void initializeFromBackup(Ffl2Config config, Ffl2Backup backup) {
        // Skips the certificate and account-type checks that initialize performs. The backup is
        // restored last, after the client has been built on the same storage.
        enabled = config.isEnabled();
        clientId = config.getClientId();
        authStorage = PreferencesAuthStorageImpl.getInstance(config.getContext(), config);
        client = createClient(config);
        apiClient = new Ffl2Client(client, authStorage);
        authStorage.restoreBackup(backup);
    }


    public boolean isEnabled() {
        return enabled;
    }

    private FFLV2ClientImpl createClient(Ffl2Config config) {
        Context context = config.getContext();
        String clientVersion;
        try {
            // Version name of the host app. "Unknown" is used if the package lookup fails.
            clientVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            clientVersion = "Unknown";
        }
        AuthProto.Identity identity = AuthProto.Identity.newBuilder()
                .setPackageName(context.getPackageName())
                .setVersion(clientVersion)
                .build();

        // An Ok3Client is created when the config supplies no HTTP client.
        Client httpClient = config.getHttpClient() == null ? new Ok3Client() : config.getHttpClient();
        return new FFLV2ClientImpl(httpClient, new LoggingProviderImpl(), authStorage, identity, config.getClientId());
    }

    /**
     * Save value into shared settings in the fallback mode.
     * @param key to save the value
     * @param value to store
     */
    public void storeValue(String key, String value) {
        ensureInitialized();

        ContentValues values = new ContentValues(1);
        values.put(key, value);
        authStorage.saveValues(values);
    }

    /**
     * Read value from storage by key and return it or null if there's no such a key.
     *
     * @param key of the stored value to read.
     * @return Value or null if there's no value
     */
    public String readValue(String key) {
        ensureInitialized();
        return authStorage.getValue(key);
    }

    /**
     * Verifies whether the storage is ready for authorization.
     *
     * @return True if the storage is ready for authorization.
     */
    public boolean isInitialized() {
        // Throws instead of returning false when not initialized.
        ensureInitialized();
        return authStorage.isAuthReady();
    }

    /**
     * Every method that dereferences authStorage without its own null check goes through here.
     */
    private void ensureInitialized() {
        if (authStorage == null)
            throw new RuntimeException("You forgot to call applicationInit()");
    }

    /**
     * Returns whether we have set up the account
     */
    public boolean hasAccount(Account account) {
        ensureInitialized();
        return authStorage.hasAccount(account);
    }

}

/*
 * Stores FFL2 client identities, client keys and a time offset under keys that begin with the
 * configured client id and a colon. The root_* entries are read and written through a switch on
 * "account non-null and accountEnabled". The app_* entries and the time offset are read directly
 * from the encrypted preferences. Preference writes are submitted to a single-thread executor as
 * StorageChecker tasks, which call back into commitToPreferences under a shared lock, and callers
 * wait up to five seconds. The constructor resolves the account before any other call, and that
 * result picks the store for every root_* access.
 */
package com.avast.android.ffl2.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.ffl.v2.ClientIdentity;
import com.avast.android.ffl.v2.ClientKey;
import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.ffl2.R;
import com.avast.android.ffl2.util.ByteUtils;
import com.avast.android.ffl2.util.LH;
import com.github.kovmarci86.android.secure.preferences.SecureSharedPreferences;
import com.google.protobuf.ByteString;

import edu.gmu.tec.scout.utilities.Encryption;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.NoSuchPaddingException;

/**
 * Keeps the FFL2 client identity and keys in two places. The root_* entries go to AccountManager
 * user data when an account exists and the config is enabled, and to encrypted shared preferences
 * otherwise. The app_* entries always go to the encrypted preferences.
 */
public class PreferencesAuthStorageImpl implements PreferencesAuthStorage {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile PreferencesAuthStorageImpl instance;
    private final Context context;
    /**
     * Every stored key starts with this prefix, except storage_check. For example, a client id
     * "abc" gives "abc:app_client_key_id".
     */
    final String keyPrefix;
    private final AccountManager accountManager;
    /**
     * Stays null when the config is disabled or adding the account failed; while non-null and
     * enabled, root_* entries live in AccountManager user data.
     */
    private Account account;
    private boolean accountEnabled;
    private SharedPreferences preferences;
    private final List<WeakReference<Object>> observers = Collections.synchronizedList(new ArrayList<WeakReference<Object>>());
    /**
     * One worker thread, so preference commits run one at a time in submission order.
     */
    private final ExecutorService executor;

    private PreferencesAuthStorageImpl(Context c, Ffl2Config config) {
        context = c;
        keyPrefix = config.getClientId() + ":";
        // Account storage is only used when the config is enabled.
        accountEnabled = config.isEnabled();
        try {
            SharedPreferences p = context.getSharedPreferences("ffl2-app", Context.MODE_PRIVATE);
            Encryption encryption = new Encryption(c.getPackageName() + "ENCRYPTION_SECRET_PLACEHOLDER");
            preferences = new SecureSharedPreferences(p, encryption);
        } catch (NoSuchPaddingException | UnsupportedEncodingException | NoSuchAlgorithmException exception) {
            LH.logger.error("Secured preferences initialization failed.");
        }
        accountManager = AccountManager.get(context);
        // accountEnabled and accountManager must already be set here, because createAccount reads
        // the flag and calls the manager.
        ensureAccount();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Only the first call's context and config are used; later arguments are ignored once the
     * instance exists.
     */
    public static PreferencesAuthStorageImpl getInstance(Context c, Ffl2Config config) {
        if (instance == null) {
            synchronized (PreferencesAuthStorageImpl.class) {
                if (instance == null) {
                    instance = new PreferencesAuthStorageImpl(c, config);
                }
            }
        }
        return instance;
    }

    @Override
    public void saveIdentity(ClientIdentity clientIdentity, ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();

        cv.put(keyPrefix + "root_client_id", clientIdentity.getClientId());
        cv.put(
                keyPrefix + "root_client_id_generation_token",
                ByteUtils.encodeByteStringBase64(clientIdentity.getGenerationToken())
        );

        cv.put(keyPrefix + "root_client_key_id", ByteUtils.encodeByteStringBase64(clientKey.getId()));
        cv.put(keyPrefix + "root_client_key_key", ByteUtils.encodeByteStringBase64(clientKey.getKey()));
        cv.put(keyPrefix + "root_client_key_version", clientKey.getIssuedAt());
        cv.put(keyPrefix + "root_client_key_expiration", clientKey.getExpiresAt());

        saveValues(cv);
    }

    @Override
    public void saveBackupIdentity(ClientIdentity clientIdentity, ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();

        cv.put(keyPrefix + "app_client_id", clientIdentity.getClientId());
        cv.put(
                keyPrefix + "app_client_id_generation_token",
                ByteUtils.encodeByteStringBase64(clientIdentity.getGenerationToken())
        );

        cv.put(keyPrefix + "app_client_key_id", ByteUtils.encodeByteStringBase64(clientKey.getId()));
        cv.put(keyPrefix + "app_client_key_key", ByteUtils.encodeByteStringBase64(clientKey.getKey()));
        cv.put(keyPrefix + "app_client_key_version", clientKey.getIssuedAt());
        cv.put(keyPrefix + "app_client_key_expiration", clientKey.getExpiresAt());

        if (!saveValuesWithTimeout(cv)) {
            throw new IOException("Unable to store client identity.");
        }

        // Reached only after the app_* commit succeeded, so the per-package id is recorded only
        // for an identity that was stored.
        storeAppClientIdForPackage(clientIdentity.getClientId());
    }

    @Override
    public void saveKey(ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();
        cv.put(keyPrefix + "app_client_key_id", ByteUtils.encodeByteStringBase64(clientKey.getId()));
        cv.put(keyPrefix + "app_client_key_key", ByteUtils.encodeByteStringBase64(clientKey.getKey()));
        cv.put(keyPrefix + "app_client_key_version", clientKey.getIssuedAt());
        cv.put(keyPrefix + "app_client_key_expiration", clientKey.getExpiresAt());
        if (!saveValuesWithTimeout(cv)) {
            throw new IOException("Unable to store client key.");
        }
    }

    @Override
    public void saveBackupKey(ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();
        cv.put(keyPrefix + "root_client_key_id", ByteUtils.encodeByteStringBase64(clientKey.getId()));
        cv.put(keyPrefix + "root_client_key_key", ByteUtils.encodeByteStringBase64(clientKey.getKey()));
        cv.put(keyPrefix + "root_client_key_version", clientKey.getIssuedAt());
        cv.put(keyPrefix + "root_client_key_expiration", clientKey.getExpiresAt());
        saveValues(cv);
    }

    @Override
    public void setTimeOffset(long offsetInMillis) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(keyPrefix + "time_offset", offsetInMillis);
        saveValuesWithTimeout(contentValues);
    }

    @Override
    public ClientIdentity getIdentity() throws IOException {
        ClientIdentity id = null;
        String clientId = getValueString("root_client_id");
        if (clientId != null) {
            ByteString token = getByteStringValue("root_client_id_generation_token");
            if (token != null) {
                id = new ClientIdentity(token, clientId);
            }
        }
        return id;
    }

    @Override
    public ClientIdentity getBackupIdentity() throws IOException {
        ClientIdentity id = null;
        String clientId = getPrefString("app_client_id");
        if (clientId != null) {
            ByteString token = getPrefByteString("app_client_id_generation_token");
            if (token != null) {
                id = new ClientIdentity(token, clientId);
            }
        }
        return id;
    }

    @Override
    public ClientKey getKey() throws IOException {
        ClientKey key = null;
        if ((getPrefString("app_client_key_id") != null)) {
            ByteString id = getPrefByteString("app_client_key_id");
            ByteString keyString = getPrefByteString("app_client_key_key");
            if (id != null && keyString != null) {
                long version = getPrefLong("app_client_key_version");
                long expiration = getPrefLong("app_client_key_expiration");
                key = new ClientKey(id, keyString, version, expiration);
            }
        }
        return key;
    }

    @Override
    public ClientKey getBackupKey() throws IOException {
        ClientKey key = null;
        if ((getValueString("root_client_key_id") != null)) {
            ByteString id = getByteStringValue("root_client_key_id");
            ByteString keyString = getByteStringValue("root_client_key_key");
            if (id != null && keyString != null) {
                long version = getLongValue("root_client_key_version");
                long expiration = getLongValue("root_client_key_expiration");
                key = new ClientKey(id, keyString, version, expiration);
            }
        }
        return key;
    }

    @Override
    public long getKeyTime() {
        return getPrefLong("time_offset");
    }

    /**
     * Only Long and String values are written; anything else is skipped. A key put with a null
     * String fails both instanceof checks, so the existing preference keeps its old value. commit
     * is synchronous, and its boolean is returned to the waiting caller.
     */
    boolean commitToPreferences(ContentValues values) {
        // Shares the lock with clearPreferences so that a clear cannot run in the middle of a
        // commit.
        synchronized (lock) {
            SharedPreferences.Editor editor = preferences.edit();
            Set<String> keys = values.keySet();
            for (String key : keys) {
                Object object = values.get(key);
                if (object instanceof Long) {
                    editor.putLong(key, (Long) object);
                } else if (object instanceof String) {
                    editor.putString(key, (String) object);
                }
            }
            boolean result = editor.commit();
            if (!result) {
                LH.logger.wtf("Data was not stored to FFL2 shared preferences.");
            }
            return result;
        }
    }

    // Commits on the single-thread executor and waits at most five seconds for the result.
    public boolean saveValuesWithTimeout(ContentValues values) {
        // Returns false on interrupt, task failure or timeout. The task is not cancelled on
        // timeout, so its commit can still land after false was returned.
        Future<Boolean> future = null;
        boolean result = false;
        StorageChecker checker = new StorageChecker(this, values);
        try {
            future = executor.submit(checker);
            result = future.get(5, TimeUnit.SECONDS).booleanValue();
        } catch (InterruptedException | ExecutionException exception) {
            LH.logger.error(exception, "Unable to store shared preferences.");
        } catch (TimeoutException exception) {
            LH.logger.error(exception, "Shared preferences commit takes long time.");
        }
        return result;
    }

    @Override
    public void saveValues(ContentValues values) {
        if (account != null && accountEnabled) {
            Set<Map.Entry<String, Object>> cvSet = values.valueSet();
            for (Map.Entry<String, Object> e : cvSet) {
                setAccountUserData(e.getKey(), values.getAsString(e.getKey()));
            }
        } else {
            saveValuesWithTimeout(values);
        }
    }

    void setAccountUserData(String key, String value) {
        accountManager.setUserData(account, key, value);
    }

    @Override
    public String getValue(String key) {
        return accountManager.getUserData(account, key);
    }


    @Override
    public boolean isAuthReady() {
        return account != null;
    }

    @Override
    public boolean hasAccount(Account a) {
        boolean result = false;
        if (a != null) {
            String name = a.name;
            String type = a.type;
            String ourType = context.getString(R.string.ffl2_lib_account_type);
            String ourName = context.getString(R.string.ffl2_lib_first_account_name);
            if (ourType.equals(type) && ourName.equals(name)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void clearAuth() {
        removeValue("root_client_id");
        removeValue("root_client_id_generation_token");
        removeValue("root_client_key_id");
        removeValue("root_client_key_key");
        removeValue("root_client_key_version");
        removeValue("root_client_key_expiration");
        clearPreferences();
    }


    /**
     * Guards every preference edit made by this class.
     */
    private final Object lock = new Object();

    /**
     * apply has no result to report; the change reaches memory at once and the disk later.
     */
    void clearPreferences() {
        synchronized (lock) {
            preferences.edit().clear().apply();
        }
    }

    @Override
    public String getFallbackValue(String packageName) {
        if (account != null && accountEnabled) {
            return accountManager.getUserData(account, buildAppClientIdKey(packageName));
        }
        return preferences.getString(buildAppClientIdKey(packageName), null);
    }

    @Override
    public Ffl2Backup createBackup() {
        ContentValues auth = new ContentValues();
        auth.put(keyPrefix + "root_client_id", getValueString("root_client_id"));
        auth.put(keyPrefix + "root_client_id_generation_token", getValueString("root_client_id_generation_token"));
        auth.put(keyPrefix + "root_client_key_id", getValueString("root_client_key_id"));
        auth.put(keyPrefix + "root_client_key_key", getValueString("root_client_key_key"));
        auth.put(keyPrefix + "root_client_key_version", getLongValue("root_client_key_version"));
        auth.put(keyPrefix + "root_client_key_expiration", getLongValue("root_client_key_expiration"));
        auth.put(buildAppClientIdKey(context.getPackageName()), getFallbackValue(context.getPackageName()));

        ContentValues prefs = new ContentValues();
        prefs.put(keyPrefix + "app_client_id", getPrefString("app_client_id"));
        prefs.put(keyPrefix + "app_client_id_generation_token", getPrefString("app_client_id_generation_token"));
        prefs.put(keyPrefix + "app_client_key_id", getPrefString("app_client_key_id"));
        prefs.put(keyPrefix + "app_client_key_key", getPrefString("app_client_key_key"));
        prefs.put(keyPrefix + "app_client_key_version", getPrefLong("app_client_key_version"));
        prefs.put(keyPrefix + "app_client_key_expiration", getPrefLong("app_client_key_expiration"));
        return new Ffl2Backup(prefs, auth);
    }

    @Override
    public void restoreBackup(Ffl2Backup backup) {
        saveValues(backup.getAuthValues());
        saveValuesWithTimeout(backup.getPreferenceValues());
    }

    @Override
    public boolean isStorageIntact() {
        LH.logger.info("Checking storage");
        ContentValues data = new ContentValues();
        long currentData = System.currentTimeMillis();
        data.put("storage_check", currentData);
        boolean result = saveValuesWithTimeout(data);
        if (!result) {
            LH.logger.error("Failed to store check data");
        }

        return result;
    }

    /**
     * Uses the first account of the library type whose name matches. If there are no accounts of
     * that type, or several with no matching name, it tries to create one.
     */
    private void ensureAccount() {
        String accountType = context.getString(R.string.ffl2_lib_account_type);
        String accountName = context.getString(R.string.ffl2_lib_first_account_name);
        Account[] accounts = accountManager.getAccountsByType(accountType);

        int length = accounts.length;
        if (length == 0) {
            createAccount(accountType, accountName);
        } else {
            for (int i = 0; i < length; i++) {
                Account a = accounts[i];
                if (a != null && accountName.equals(a.name)) {
                    account = a;
                    break;
                }
            }

            if (account == null) {
                createAccount(accountType, accountName);
            }
        }
    }

    void createAccount(String accountType, String accountName) {
        // Unless the config is enabled, no account is created, so account stays null and all data goes to
        // preferences.
        if (accountEnabled) {
            // The field is cleared again if adding the account fails or throws.
            account = new Account(accountName, accountType);
            try {
                if (accountManager.addAccountExplicitly(account, null, null)) {
                    LH.logger.debug("Adding " + account.toString(), new Object[0]);
                } else {
                    LH.logger.error("Failed to add " + account.toString());
                    account = null;
                }
            } catch (SecurityException e) {
                LH.logger.error(e, "Adding account '" + account.name + "' with type '" + account.type + "' failed");
                account = null;
            }
        }
    }

    /**
     * Takes an unprefixed key such as "root_client_id" and adds keyPrefix itself, as every private
     * getter here does.
     */
    private String getValueString(String key) {
        if (account != null && accountEnabled) {
            return accountManager.getUserData(account, keyPrefix + key);
        } else {
            return getPrefString(key);
        }
    }

    /**
     * Both branches decode Base64; null means the entry is absent.
     */
    private ByteString getByteStringValue(String key) {
        ByteString result;
        if (account != null && accountEnabled) {
            String s = getValueString(key);
            result = s == null ? null : ByteUtils.decodeBase64(s);
        } else {
            result = getPrefByteString(key);
        }
        return result;
    }

    /**
     * An absent value gives 0. On the account path the stored string goes through Long.parseLong.
     */
    private long getLongValue(String key) {
        long now;
        if (account != null && accountEnabled) {
            String s = getValueString(key);
            now = s == null ? 0 : Long.parseLong(s);
        } else {
            now = getPrefLong(key);
        }
        return now;
    }

    private String getPrefString(String key) {
        return preferences.getString(keyPrefix + key, null);
    }

    private long getPrefLong(String key) {
        long now;
        now = preferences.getLong(keyPrefix + key, 0);
        return now;
    }

    private ByteString getPrefByteString(String key) {
        String rawData = getPrefString(key);
        return rawData == null ? null : ByteUtils.decodeBase64(rawData);
    }

    /**
     * Has no effect on the preferences path; clearAuth covers that case through clearPreferences.
     */
    void removeValue(String key) {
        final String accountKey = keyPrefix + key;
        if (account != null && accountEnabled) {
            setAccountUserData(accountKey, null);
        }
    }

    /**
     * On the account path the id goes into account user data through saveValues; otherwise it is
     * committed directly to preferences.
     */
    private void storeAppClientIdForPackage(String appClientId) {
        ContentValues values = new ContentValues();
        values.put(buildAppClientIdKey(context.getPackageName()), appClientId);
        if (account != null && accountEnabled) {
            saveValues(values);
        } else {
            saveValuesWithTimeout(values);
        }
    }

    /**
     * For example, prefix "abc:" and package "pkg" give "abc:_pkg_app_client_id".
     */
    private String buildAppClientIdKey(String packageName) {
        return keyPrefix + "_" + packageName + "_app_client_id";
    }
}

package com.avast.android.sdk.antitheft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.avast.android.account.AccountTestSupport;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stub.at.AtServer;

/**
 * Test setup of the SDK: the host's config, a start as the app does it, and a restart of the
 * process (the singletons dropped, what is stored kept).
 */
public final class SdkSetup {

    public static class HostActivity extends Activity {
    }

    public static class PinActivity extends Activity {
    }

    public static AntiTheftConfig config(String guid) {
        return AntiTheftConfig.builder()
                .setAppLockScreenLayout(android.R.layout.simple_list_item_1)
                .setLockScreenLayout(android.R.layout.simple_list_item_1)
                .setMessageLayout(android.R.layout.simple_list_item_1)
                // no siren plays in these tests
                .setSirenSound(android.R.drawable.ic_lock_idle_alarm)
                .setMainActivity(HostActivity.class)
                .setApiKey("api-key")
                .setGuid(guid)
                .setPushProductId("aat-test")
                .setCloudUploadDirectoryName("Anti-Theft")
                .setLandingActivity(HostActivity.class)
                .setRequestPinActivity(PinActivity.class)
                .build();
    }

    /**
     * Starts the SDK as the host's Application does and waits for the init callback.
     */
    public static AntiTheft start(Context context, String guid) throws Exception {
        AntiTheft antiTheft = AntiTheft.getInstance(context);
        AtomicBoolean initialized = new AtomicBoolean();
        antiTheft.initialize(config(guid), () -> initialized.set(true));
        await(initialized::get);
        return antiTheft;
    }

    /**
     * A new process: the SDK's singletons are gone, the device keeps its storage.
     */
    public static void restart() throws Exception {
        Ffl2Setup.reset(AntiTheft.class, "instance");
        Ffl2Setup.reset(AntiTheftCore.class, "instance");
        Ffl2Setup.reset(com.avast.android.ffl2.Ffl2.class, "instance");
        Ffl2Setup.reset(com.avast.android.push.AvastPush.class, "instance");
        Ffl2Setup.reset(com.avast.android.account.AvastAccountManager.class, "instance");
        com.avast.android.shepherd.ShepherdSetup.freshInstall();
    }

    /**
     * A hard reset: the app's data and the device's accounts are wiped, the external storage
     * stays; then the app starts as a new process.
     */
    public static void hardReset(Context context) throws Exception {
        // The backup on the external storage is kept as it was: the old process, which would
        // save the wiped settings over it, no longer runs after a reset.
        File backup = new File(Environment.getExternalStorageDirectory(), "AT.prefs");
        asyncDone();
        await(() -> {
            try {
                return backup() != null;
            } catch (Exception e) {
                return false;
            }
        });
        byte[] kept = Files.readAllBytes(backup.toPath());
        File[] prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        for (File file : prefs) {
            context.getSharedPreferences(file.getName().replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
        }
        AccountManager accounts = AccountManager.get(context);
        for (Account account : accounts.getAccounts()) {
            accounts.removeAccountExplicitly(account);
        }
        asyncDone();
        Files.write(backup.toPath(), kept);
        // The new process reads the preference files afresh; the old one's listeners stay behind.
        Ffl2Setup.reset(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache");
        restart();
    }

    /**
     * Waits until the SDK's background tasks submitted so far have run.
     */
    public static void asyncDone() throws InterruptedException {
        long submitted = AntiTheftAsync.executor.getTaskCount();
        await(() -> AntiTheftAsync.executor.getCompletedTaskCount() >= submitted);
    }

    /**
     * @return the preferences in the hard-reset backup on the external storage, null when none
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> backup() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "AT.prefs");
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Map<String, Object>) in.readObject();
        } catch (java.io.IOException e) {
            return null; // being written
        }
    }


    public static void freshInstall() throws Exception {
        Ffl2Setup.freshInstall();
        restart();
        AtServer.INSTANCE.reset();
    }

    /**
     * Links the device to a new account and sets the PIN: what turning protection on needs.
     */
    public static void owner(AntiTheft antiTheft) throws Exception {
        AccountTestSupport.Connect listener = new AccountTestSupport.Connect();
        antiTheft.getMyAvastProvider().addConnectListener(listener);
        String email = AccountTestSupport.newEmail();
        antiTheft.getMyAvastProvider().createAccount(email, "secret-1");
        listener.awaitAfter(0);
        antiTheft.getMyAvastProvider().login(email, "secret-1");
        await(antiTheft.getMyAvastProvider()::isLoggedIn);
        antiTheft.getPinProvider().setPin("1357");
    }

    /**
     * @return the stand-in backend's record of this device, once it has registered
     */
    public static AtServer.Device device() {
        String token = AntiTheftCore.getInstance().getStateProvider().getSecurityToken();
        return token == null ? null : AtServer.INSTANCE.deviceWithToken(token);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The main looper's clock moves with the wait, so delayed posts (debounce, retries) run.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}

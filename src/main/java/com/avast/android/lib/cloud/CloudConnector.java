/*
 * Base class for cloud connectors that holds the per-instance state set by initialize and a
 * process-wide set of authentication listeners. initialize must run before getContext, getId or
 * startAuthentication, which throw IllegalStateException otherwise; CloudConnectorFactory calls it
 * right after instantiating a subclass. Authentication begins in startAuthentication, which
 * notifies listeners and then hands off to the subclass's IAuthActivityDelegate, either directly
 * or through AuthActivity. AuthActivity's restart and result events come back through the static
 * resumeAuthentication and forwardActivityResult, which fan them out to every connector the
 * factory has registered.
 */
package com.avast.android.lib.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.avast.android.lib.cloud.authentication.IAuthenticationListener;
import com.avast.android.lib.cloud.config.IConnectorConfig;
import com.avast.android.lib.cloud.config.LibConfig;
import com.avast.android.lib.cloud.core.AuthActivity;
import com.github.kovmarci86.android.secure.preferences.SecureSharedPreferences;

import edu.gmu.tec.scout.utilities.Encryption;

import java.util.HashSet;

public abstract class CloudConnector implements ICloudConnector {

    /**
     * Shared by all connectors; every access is synchronized on the set itself, and being a
     * HashSet it registers the same listener only once.
     */
    protected static final HashSet<IAuthenticationListener> authListeners = new HashSet<>();

    private Context context;

    private String connectorId;

    protected String accountName;

    protected String label;

    protected boolean authenticated;

    protected IConnectorConfig config;

    private SharedPreferences preferences;

    public static void addAuthListener(IAuthenticationListener listener) {
        synchronized (authListeners) {
            authListeners.add(listener);
        }
    }

    /**
     * Listeners are called on the calling thread while the lock is held, in HashSet order; the
     * other notify methods work the same way.
     */
    public static void notifyAuthStarted(ICloudConnector connector) {
        synchronized (authListeners) {
            for (IAuthenticationListener listener : authListeners) {
                listener.onAuthenticationStarted(connector);
            }
        }
    }

    public static void notifyAuthSucceeded(ICloudConnector connector) {
        synchronized (authListeners) {
            for (IAuthenticationListener listener : authListeners) {
                listener.onAuthenticationSucceeded(connector);
            }
        }
    }

    public static void notifyAuthFailed(ICloudConnector connector) {
        synchronized (authListeners) {
            for (IAuthenticationListener listener : authListeners) {
                listener.onAuthenticationFailed(connector);
            }
        }
    }

    /**
     * Sends a cancel event to the {@link com.avast.android.lib.cloud.authentication.IAuthActivityDelegate IAuthActivityDelegate} of every connector.
     * Used by {@link com.avast.android.lib.cloud.core.AuthActivity AuthActivity} on restart to signal that an authentication may be canceled.
     *
     * @param activity An activity on which is an authentication performed
     */
    public static void resumeAuthentication(Activity activity) {
        // The factory hands back a copy of the ids, so this loop doesn't hold the factory lock; a
        // null lookup is skipped.
        for (String connectorId : CloudConnectorFactory.getConnectorIds()) {
            ICloudConnector connector = CloudConnectorFactory.getConnectorById(connectorId);
            if (connector != null) {
                connector.getAuthActivityDelegate(activity).cancel();
            }
        }
    }

    /**
     * Used by {@link com.avast.android.lib.cloud.core.AuthActivity AuthActivity} to forward onActivityResult() event.
     *
     * @param activity    an activity on which is an authentication performed
     * @param requestCode requestCode that was provided to onActivityResult()
     * @param resultCode  resultCode that was provided to onActivityResult()
     * @param data        intent that was provided to onActivityResult()
     */
    public static void forwardActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (String connectorId : CloudConnectorFactory.getConnectorIds()) {
            ICloudConnector connector = CloudConnectorFactory.getConnectorById(connectorId);
            if (connector != null) {
                // Every registered connector gets the result, not only the one authenticating, so
                // each delegate has to ignore events that aren't its own, as
                // GoogleDriveAuthActivityDelegate does with its authenticating flag.
                connector.getAuthActivityDelegate(activity).handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    protected String getPrefsFileName() {
        return "avast-cloud-lib.prefs";
    }

    /**
     * Key given to Encryption for the default preferences store; subclasses may override it and
     * getPrefsFileName.
     */
    protected String getPrefsKey() {
        return "PREFS_ENCRYPTION_KEY_PLACEHOLDER";
    }

    /**
     * Throws instead of returning null so that use before initialize fails at once.
     */
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Context can't be null. Call initialize() before using connector.");
        }

        return context;
    }

    public String getId() {
        if (connectorId == null) {
            throw new IllegalStateException("Id can't be null. Call initialize() before using connector.");
        }

        return connectorId;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public void startAuthentication(Activity activity) {
        // Listeners hear of the start before any UI appears. With a null activity, AuthActivity
        // receives this connector's id, looks the connector up in the factory and calls this
        // method again with itself as the activity.
        notifyAuthStarted(this);

        //activity is null, launch the AuthActivity and let it start the authentication then
        if (activity == null) {
            AuthActivity.startAuthActivity(getContext(), getId());
        } else {
            getAuthActivityDelegate(activity).startAuthentication();
        }
    }

    public void initialize(Context context, String connectorId, String accountName, IConnectorConfig config) {
        this.context = context;
        this.connectorId = connectorId;
        this.accountName = accountName;
        this.config = config;

        try {
            // A store set in LibConfig takes precedence; only when it is null is a
            // SecureSharedPreferences built over the private (mode 0) file from getPrefsFileName()
            // with an Encryption keyed by getPrefsKey().
            preferences = LibConfig.getSharedPreferences();

            if (preferences == null) {
                preferences = new SecureSharedPreferences(getContext().getSharedPreferences(getPrefsFileName(), 0), new Encryption(getPrefsKey()));
            }
        } catch (Exception e) {
            // CloudConnectorFactory.createConnector catches this and rethrows it as
            // CloudConnectorException.
            throw new IllegalStateException("Preferences initialization failed", e);
        }
    }
}

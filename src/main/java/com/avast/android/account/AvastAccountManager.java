package com.avast.android.account;

import android.content.Context;

import com.avast.android.account.internal.account.AccountChangedReceiver;
import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.dagger.AbstractAvastAccountComponent;
import com.avast.android.account.internal.dagger.AvastAccountModule;
import com.avast.android.account.internal.dagger.ComponentHolder;
import com.avast.android.account.internal.dagger.DaggerAvastAccountComponent;
import com.avast.android.account.internal.data.State;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;
import com.avast.android.account.internal.util.ManifestUtil;
import com.avast.android.account.listener.BaseListener;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.Identity;

import java.util.List;

import javax.inject.Inject;

/**
 * Entry point for Avast account lib.
 * Initialize it by calling <pre>AvastAccountManager.getInstance().initialize(config)</pre>
 */
public class AvastAccountManager {

    /**
     * volatile is needed for the double-checked locking below, so no thread sees a partly
     * constructed manager.
     */
    private static volatile AvastAccountManager instance;

    @Inject
    ConnectionManager mConnectionManager;

    @Inject
    Context mContext;

    @Inject
    State mState;

    @Inject
    GoogleIdentityProvider mGoogleIdentityProvider;

    /**
     * @return singleton instance of AvastAccountManager
     */
    public static AvastAccountManager getInstance() {
        // The unlocked check keeps the common path free of locking. The second check inside the
        // lock stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (AvastAccountManager.class) {
                if (instance == null) {
                    instance = new AvastAccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets up the dependency graph and, on a fresh install, connects to the backend
     * and stores the resulting accounts.
     */
    public synchronized void initialize(AvastAccountConfig config) {
        // Must run first because it injects mContext, mState and mConnectionManager, which are
        // used below. Calling initialize again builds a new component and replaces the injected
        // fields.
        initComponent(config);

        // (de)activate AccountChangedReceiver based on whether a change listener is configured
        ManifestUtil.setComponentEnabled(mContext, AccountChangedReceiver.class, config.getAccountListener() != null);

        // markInstalled comes last, so if connecting or saving throws, the next initialize repeats
        // the whole fresh-install step. A legacy AUID that a sibling app shared through Ffl2 signs
        // this app in as well.
        if (mState.isFreshInstall()) {
            mConnectionManager.connectWithAuid(config.getFfl2().readValue("adc_legacyAuid"));
            mState.saveAccounts(mConnectionManager.getAccounts());
            mState.markInstalled();
        }
    }

    /**
     * @return true whenever there's at least one account.
     */
    public boolean isLoggedIn() {
        checkInitialized();
        return mConnectionManager.hasAccounts();
    }

    /**
     * Cancel pairing.
     */
    public void logout() {
        checkInitialized();
        mConnectionManager.cancelPairing();
    }

    /**
     * @return list of known accounts
     */
    public List<AvastAccount> getAccounts() {
        checkInitialized();
        return mConnectionManager.getAccounts();
    }

    /**
     * Start using google account.
     */
    public void loginWithGoogle() throws IllegalStateException {
        checkInitialized();
        mConnectionManager.connect(Identity.GOOGLE);
    }

    /**
     * Start using facebook account.
     */
    public void loginWithFacebook() throws IllegalStateException {
        checkInitialized();
        mConnectionManager.connect(Identity.FACEBOOK);
    }

    /**
     * Start using email account.
     */
    public void login(String userName, String password) {
        checkInitialized();
        mConnectionManager.connectWithEmail(userName, password, false);
    }

    /**
     * Register email account.
     */
    public void signUp(String username, String password) throws IllegalStateException {
        checkInitialized();
        mConnectionManager.connectWithEmail(username, password, true);
    }

    /**
     * Answers the captcha that ConnectListener.onAuthCodeReceived asked for and repeats the login.
     */
    public void sendCaptchaAnswer(String answer) throws IllegalStateException {
        checkInitialized();
        mConnectionManager.connectWithCaptcha(answer);
    }

    /**
     * Revokes a ticket that ConnectListener.onConnected handed over.
     */
    public void revokeTicket(String ticket) throws IllegalStateException {
        checkInitialized();
        mConnectionManager.revokeTicket(ticket);
    }

    /**
     * Switch from current connected account to another account.
     */
    public void switchAccount(AvastAccount account) throws IllegalStateException {
        checkInitialized();
        mConnectionManager.disconnect(account, true);
    }

    /**
     * Passes the given credentials to the connection manager for verification.
     */
    public void saveCredentials(String credentials, String username) {
        checkInitialized();
        mConnectionManager.verifyGoogleAccount(credentials, username);
    }

    /**
     * Register listener to be called on different events
     */
    public void addListener(BaseListener listener) {
        checkInitialized();
        mConnectionManager.addListener(listener);
    }

    /**
     * Removes listener
     */
    public void removeListener(BaseListener listener) {
        checkInitialized();
        mConnectionManager.removeListener(listener);
    }

    /**
     * Builds the Dagger graph from the config and injects this manager. It then publishes the
     * component so other classes, such as SocialActivityDelegate, inject from the same graph.
     */
    private void initComponent(AvastAccountConfig config) {
        AvastAccountModule module = new AvastAccountModule(config);
        AbstractAvastAccountComponent component = DaggerAvastAccountComponent.builder()
                .avastAccountModule(module)
                .build();
        component.inject(this);
        ComponentHolder.setComponent(component);
    }

    /**
     * checks whether the manager is initialized, throws exception if not
     */
    private void checkInitialized() throws RuntimeException {
        // mConnectionManager stays null until initComponent injects it, so it serves as the
        // initialized flag.
        if (mConnectionManager == null) {
            throw new RuntimeException("You forgot to call method onApplicationInit()!");
        }
    }
}

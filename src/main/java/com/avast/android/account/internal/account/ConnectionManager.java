package com.avast.android.account.internal.account;

import android.accounts.Account;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.account.internal.identity.AvastIdentityProvider;
import com.avast.android.account.internal.identity.BaseIdentityProvider;
import com.avast.android.account.internal.identity.FacebookIdentityProvider;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;
import com.avast.android.account.internal.identity.IdentityListener;
import com.avast.android.account.internal.identity.IdentityProgressHolder;
import com.avast.android.account.internal.legacy.LegacyAccountAuidManager;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.listener.BaseListener;
import com.avast.android.account.listener.ConnectListener;
import com.avast.android.account.listener.DisconnectListener;
import com.avast.android.account.listener.RevokeListener;
import com.avast.android.account.listener.VerifyGoogleAccountListener;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.CustomTicket;
import com.avast.android.account.model.Identity;
import com.avast.android.common.hardware.HardwareIdProvider;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.android.utils.java.StringUtils;
import com.avast.id.proto.IdAvastServerProtoV2;
import com.avast.thor.connect.proto.DeviceConnect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

/**
 * Scoped as a singleton so the pending pairing fields and the registered listeners are shared by
 * every caller in the app.
 */
@Singleton
public class ConnectionManager {

    @Inject
    public ConnectionManager(Context context, AvastAccountConfig config, ApiProvider apiProvider, AvastIdentityProvider avastProvider,
                             GoogleIdentityProvider googleProvider, FacebookIdentityProvider facebookProvider, IdentityProgressHolder progressHolder,
                             LegacyAccountAuidManager legacyAuidManager, AccountStorage accountStorage, LocalBroadcastSender broadcastSender) {

        this.context = context;
        this.config = config;
        this.apiProvider = apiProvider;

        this.avastProvider = avastProvider;
        this.googleProvider = googleProvider;
        this.facebookProvider = facebookProvider;

        this.progressHolder = progressHolder;
        this.legacyAuidManager = legacyAuidManager;

        this.accountStorage = accountStorage;
        this.broadcastSender = broadcastSender;
        // Listeners are notified in registration order. The notify methods lock on this list while
        // they iterate.
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Indicates whether at least one {@link AvastAccount} was connected to this device.
     *
     * @return True, if at least one {@link AvastAccount} was connected to this device, false otherwise
     */
    public boolean hasAccounts() {
        // Counts managed accounts only. An empty store gives false.
        return accountStorage.getManagedAccounts().size() > 0;
    }

    /**
     * Returns true whether a pairing is on the way.
     *
     * @return True, whether a pairing is on the way, false otherwise
     */
    public boolean isConnecting() {
        return progressHolder.isInProgress();
    }

    /**
     * Cancels the pairing process (does nothing if pairing isn't in progress).
     */
    public void cancelPairing() {
        // Acts only while the progress holder reports a pairing.
        if (isConnecting()) {
            // The provider is picked from the identity saved by the last startPairing call. That
            // provider is then told it is not connected.
            getProvider(pendingIdentity).reportNotConnected();
        }
    }

    /**
     * Returns a list of {@link AvastAccount} previously connected to this device (if any). This list can be empty.
     *
     * @return A list of {@link AvastAccount} previously connected to this device.
     */
    public List<AvastAccount> getAccounts() {
        return accountStorage.getAccounts();
    }

    /**
     * Starts the pairing process.
     *
     * @param identity The {@link Identity} to be used for pairing
     */
    public void connect(Identity identity) throws IllegalStateException {
        // Requests the tickets configured in AvastAccountConfig and passes no extra parameters.
        startPairing(identity, config.getScopes(), null);
    }

    /**
     * Starts the pairing process with email and password
     *
     * @param email Users email
     * @param password Users password to email account
     */
    public void connectWithEmail(String email, String password, boolean create) throws IllegalStateException {
        // These keys must match the names the identity provider reads. PairTask reads param_auid
        // back from the provider's params the same way.
        Bundle params = new Bundle();
        params.putBoolean("param_create_account", create);
        params.putString("param_email", email);
        params.putString("param_password", password);

        // Email sign-in always goes through the Avast provider, whatever the create flag.
        startPairing(Identity.AVAST, config.getScopes(), params);
    }

    /**
     * Repeats the last pairing request with the answer to the captcha the server asked for.
     *
     * @param answer The text the user read from the captcha
     */
    public void connectWithCaptcha(String answer) throws IllegalStateException {
        Bundle params = pendingParams == null ? new Bundle() : new Bundle(pendingParams);
        params.putString("param_captcha_id", captchaToken);
        params.putString("param_captcha_answer", answer);

        startPairing(pendingIdentity, pendingTickets, params);
    }

    /**
     * Starts the disconnecting process.
     *
     * @param account           {@link AvastAccount} object to disconnect
     * @param deleteLegacyAccount Passed on to the legacy account handling once the account is removed
     */
    public void disconnect(AvastAccount account, boolean deleteLegacyAccount) {
        // The server logout runs in a background task. The account is removed afterwards even if
        // that logout fails.
        new DisconnectTask(account, deleteLegacyAccount).execute();
    }

    /**
     * Revokes a ticket on the ID server; {@link RevokeListener}s hear the outcome.
     *
     * @param ticket The ticket as issued (see {@link CustomTicket#getValue()})
     */
    public void revokeTicket(String ticket) {
        new RevokeTicketTask(this, ticket).startTask();
    }

    public void connectWithAuid(String auid) {
        // Pairs only when an AUID is given and no account is stored yet. Otherwise the call does
        // nothing and no listener is told.
        if (auid != null && accountStorage.getManagedAccounts().size() == 0) {
            Bundle params = new Bundle();
            params.putBoolean("param_create_account", false);
            params.putString("param_auid", auid);
            // No tickets are requested. A null ticket list is logged as NONE.
            startPairing(Identity.AVAST, null, params);
        }
    }

    /**
     * Asks the ID server which user owns the one-time token. Reports success only when that user's
     * email equals accountName exactly, since String.equals is case sensitive.
     */
    public void verifyGoogleAccount(final String oneTimeToken, final String accountName) {
        new ThreadPoolTask() {

            // Written by runWork and read by onPostExecute.
            boolean verified;

            @Override
            public void runWork() {
                try {
                    IdAvastServerProtoV2.GoogleCredentialsOneTimeToken token = IdAvastServerProtoV2.GoogleCredentialsOneTimeToken.newBuilder()
                            .setToken(oneTimeToken)
                            .build();
                    IdAvastServerProtoV2.GoogleCredentials credentials = IdAvastServerProtoV2.GoogleCredentials.newBuilder()
                            .setOneTimeToken(token)
                            .build();

                    IdAvastServerProtoV2.GetUserRequest request = IdAvastServerProtoV2.GetUserRequest.newBuilder()
                            .setGoogleCredentials(credentials)
                            .build();

                    // The account is verified when the user behind the token has the given account name
                    String email = apiProvider.getIdApi(config.getIdBackend()).getUser(request).getUser().getEmail();
                    // accountName must be non-null. A null email from the server simply yields
                    // false.
                    verified = accountName.equals(email);
                } catch (RetrofitError e) {
                    // Only network errors are caught, and they count as a failed verification.
                    LH.logger.error(e, "Failed to verify Google account.");
                    verified = false;
                }
            }

            @Override
            protected void onPostExecute(Void listener) {
                super.onPostExecute(listener);
                // Listeners hear exactly one of the two outcomes per call.
                if (verified) {
                    notifyGoogleVerified();
                } else {
                    notifyGoogleVerifyFailed();
                }
            }
        }.startTask();
    }

    /**
     * Adds a {@link BaseListener} to list of available listeners for later callbacks.
     *
     * @param listener The {@link BaseListener} callback
     */
    public void addListener(BaseListener listener) {
        // Adding the same listener twice has no effect, so each listener is notified once per
        // event.
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Removes a {@link BaseListener} from the list of available listeners.
     *
     * @param listener The {@link BaseListener} callback
     */
    public void removeListener(BaseListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    /**
     * Starts the pairing process.
     *
     * @param identity The {@link Identity} to be used for pairing
     */
    private void startPairing(Identity identity, List<String> tickets, Bundle params) throws IllegalStateException {
        // Stored so cancelPairing can find the provider for this identity. A new call overwrites
        // the previous request.
        pendingIdentity = identity;
        pendingTickets = tickets;
        pendingParams = params;

        LH.logger.info("Pairing with identity provider " + identity);
        // A null ticket list is allowed and means no tickets are requested.
        if (tickets == null) {
            LH.logger.debug("Requested tickets: " + "NONE");
        } else {
            LH.logger.debug("Requested tickets: " + tickets.size() + ", " + StringUtils.join(tickets, ","));
        }

        // A fresh ConnectIdentityListener for each attempt routes the provider's results back into
        // this manager.
        getProvider(identity).start(new ConnectIdentityListener(), tickets, params);
    }

    /**
     * Removes an {@link AvastAccount} from {@link AccountStorage} and finishes the the actual disconnection.
     *
     * @param account           {@link AvastAccount} to remove
     * @param deleteLegacyAccount Passed on to the legacy account handling
     */
    private void removeAccount(AvastAccount account, final boolean deleteLegacyAccount) {
        // Captured before removal, so the value reflects the account as it was stored.
        final boolean legacyShared = accountStorage.isLegacyShared(account);

        // Listeners, the broadcast and legacy handling all wait until storage confirms the
        // removal.
        accountStorage.removeAccount(account, new AccountStorage.RemoveAccountListener() {
            @Override
            public void onAccountRemoved(AvastAccount account) {
                finishDisconnect(account, legacyShared, deleteLegacyAccount);
            }
        });
    }

    /**
     * Order matters: in-process listeners first, then the local broadcast, then legacy AUID
     * handling.
     */
    private void finishDisconnect(AvastAccount account, boolean legacyShared, boolean deleteLegacyAccount) {
        notifyDisconnected(account);
        broadcastSender.sendDisconnected(account);
        legacyAuidManager.onAccountsUpdated(legacyShared, deleteLegacyAccount);
    }

    /**
     * Creates {@link com.avast.thor.connect.proto.DeviceConnect.DeviceConnectRequest} needed to connect to Avast Accounts.
     *
     * @return The fully constructed {@link com.avast.thor.connect.proto.DeviceConnect.DeviceConnectRequest} object
     */
    private DeviceConnect.DeviceConnectRequest createConnectRequest(BaseIdentityProvider provider) throws IllegalStateException {
        // The request cannot be built without the provider's pair ticket. PairTask turns this
        // exception into error code 100.
        if (provider.getPartToken() == null) {
            throw new IllegalStateException("Missing pair ticket, unable to connect device!");
        }

        return DeviceConnect.DeviceConnectRequest.newBuilder()
                .setPairTicket(provider.getPartToken())
                .setDeviceInfo(createDeviceInfo())
                .build();
    }

    /**
     * Creates DeviceInfo needed by server.
     */
    private DeviceConnect.DeviceInfo createDeviceInfo() {
        // Identifies this device to the server by platform, hardware id and model name.
        return DeviceConnect.DeviceInfo.newBuilder()
                .setPlatform(DeviceConnect.DevicePlatform.ANDROID)
                .setHardwareId(HardwareIdProvider.getHardwareId(context))
                .setModel(Build.MODEL)
                .build();
    }

    /**
     * Creates {@link com.avast.thor.connect.proto.DeviceConnect.DeviceLogoutRequest} needed to disconnect from Avast! Accounts.
     *
     * @param account {@link Account} object which wants to be disconnected
     * @return The fully constructed {@link com.avast.thor.connect.proto.DeviceConnect.DeviceLogoutRequest} object
     */
    private DeviceConnect.DeviceLogoutRequest createLogoutRequest(Account account) throws IllegalStateException {
        String uuid = null;
        // A null account and an empty stored UUID both end in the exception below.
        if (account != null) {
            uuid = accountStorage.readUuid(account);
        }

        if (TextUtils.isEmpty(uuid)) {
            // DisconnectTask only logs this exception and still removes the account locally.
            throw new IllegalStateException("Missing UUID, unable to disconnect device!");
        }

        return DeviceConnect.DeviceLogoutRequest.newBuilder().setUuid(uuid).build();
    }

    /**
     * Calls each {@link ConnectListener}'s onConnected method to notify all about a successful pairing process.
     *
     * @param account       The connected {@link AvastAccount}
     * @param customTickets The list of all acquired custom tickets (can be null)
     */
    private void notifyConnected(AvastAccount account, List<CustomTicket> customTickets) {
        // Every notify method locks the list and skips null entries and listeners of other types.
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof ConnectListener) {
                    ((ConnectListener) listener).onConnected(account, customTickets);
                }
            }
        }
    }

    /**
     * Calls each {@link com.avast.android.account.listener.ConnectListener}'s onConnectError method to notify all about a failed pairing process.
     *
     * @param account   The {@link AvastAccount} that was being paired when an error occurred
     * @param errorCode The error code describing what the exact problem was
     */
    private void notifyConnectFailed(AvastAccount account, int errorCode) {
        // account is null when the provider had no email or the pairing task failed before storing
        // one.
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof ConnectListener) {
                    ((ConnectListener) listener).onConnectError(account, errorCode);
                }
            }
        }
    }

    /**
     * Calls each {@link com.avast.android.account.listener.ConnectListener}'s onAuthCodeReceived method to get auth code verified.
     *
     * @param authCode The auth code that was sent by the server
     */
    private void notifyCaptchaRequired(String authCode) {
        // Only the auth code reaches listeners. The captcha token stays in captchaToken.
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof ConnectListener) {
                    ((ConnectListener) listener).onAuthCodeReceived(authCode);
                }
            }
        }
    }

    /**
     * Calls each {@link DisconnectListener}'s onDisconnected method to notify all about a successful disconnection process.
     *
     * @param account The {@link AvastAccount} that was disconnected
     */
    private void notifyDisconnected(AvastAccount account) {
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof DisconnectListener) {
                    ((DisconnectListener) listener).onDisconnected(account);
                }
            }
        }
    }

    /**
     * Calls each {@link com.avast.android.account.listener.RevokeListener}'s onRevoked method to notify all about a successful revoke process.
     */
    final void notifyRevoked() {
        // Package-private so RevokeTicketTask can report its outcome.
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof RevokeListener) {
                    ((RevokeListener) listener).onRevoked();
                }
            }
        }
    }

    /**
     * Calls each {@link com.avast.android.account.listener.RevokeListener}'s onRevokeFailed method to notify all about a failed revoke process due to network issues.
     */
    final void notifyRevokeFailed() {
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof RevokeListener) {
                    ((RevokeListener) listener).onRevokeFailed();
                }
            }
        }
    }

    private void notifyGoogleVerified() {
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof VerifyGoogleAccountListener) {
                    ((VerifyGoogleAccountListener) listener).onVerified();
                }
            }
        }
    }

    private void notifyGoogleVerifyFailed() {
        synchronized (listeners) {
            for (BaseListener listener : listeners) {
                if (listener != null && listener instanceof VerifyGoogleAccountListener) {
                    ((VerifyGoogleAccountListener) listener).onVerifyFailed();
                }
            }
        }
    }

    /**
     * Returns null when no identity is stored, and DisconnectTask then skips cancelling a
     * provider. getProvider never returns null.
     */
    private BaseIdentityProvider getProviderForAccount(Account account) {
        BaseIdentityProvider provider = null;

        Identity identity = accountStorage.readIdentity(account);
        if (identity != null) {
            switch (identity) {
                case AVAST:
                    provider = avastProvider;
                    break;
                case GOOGLE:
                    provider = googleProvider;
                    break;
                case FACEBOOK:
                    provider = facebookProvider;
                    break;
            }
        }

        return provider;
    }

    /**
     * identity must not be null, because switching on null throws NullPointerException. Any
     * identity other than GOOGLE or FACEBOOK falls back to the Avast provider.
     */
    private BaseIdentityProvider getProvider(Identity identity) {
        BaseIdentityProvider provider;
        switch (identity) {
            case GOOGLE:
                provider = googleProvider;
                break;
            case FACEBOOK:
                provider = facebookProvider;
                break;
            default:
                provider = avastProvider;
                break;
        }

        return provider;
    }

    private final Context context;

    /**
     * Package-private, together with apiProvider, so RevokeTicketTask can reach the ID API and its
     * backend.
     */
    final AvastAccountConfig config;

    final ApiProvider apiProvider;

    private final GoogleIdentityProvider googleProvider;

    private final FacebookIdentityProvider facebookProvider;

    private final AvastIdentityProvider avastProvider;

    private final LegacyAccountAuidManager legacyAuidManager;

    private final AccountStorage accountStorage;

    private final List<BaseListener> listeners;

    private final LocalBroadcastSender broadcastSender;

    private final IdentityProgressHolder progressHolder;

    /**
     * Set when the server asks for a captcha.
     */
    private String captchaToken;

    /**
     * These pending fields hold the most recent startPairing request.
     */
    private Identity pendingIdentity;

    private List<String> pendingTickets;

    private Bundle pendingParams;

    private class ConnectIdentityListener implements IdentityListener {
        @Override
        public void onSignedIn(BaseIdentityProvider provider) {
            // When allowsRetry is true, PairTask pairs the device with the server. Otherwise
            // listeners get onConnected with a null account and only the custom tickets.
            if (provider.allowsRetry()) {
                new PairTask(provider).execute();
            } else {
                notifyConnected(null, provider.getCustomTickets());
            }
        }

        @Override
        public void onSignInError(BaseIdentityProvider provider, int errorCode) {
            // This account object only tells listeners which email failed. It is never stored.
            AvastAccount account = null;
            if (provider.getEmail() != null) {
                account = new AvastAccount(provider.getEmail(), null, provider.getIdentity());
            }
            notifyConnectFailed(account, errorCode);
        }

        @Override
        public void onCaptchaRequired(IdAvastServerProtoV2.CaptchaRequiredResponse response) {
            // Kept for the follow-up captcha step. Listeners receive only the auth code.
            captchaToken = response.getCaptchaToken();
            notifyCaptchaRequired(response.getAuthCode());
        }

    }

    /**
     * Represents all the necessary tasks to connect an {@link com.avast.android.account.model.AvastAccount} to this app.
     */
    private class PairTask extends ThreadPoolTask {

        private final BaseIdentityProvider provider;
        private AvastAccount account;
        /**
         * -1 means success. 100 is an illegal state, such as a missing pair ticket. 101 is a
         * network error. 10 means the server pairing succeeded but the provider has no email.
         */
        private int errorCode = -1;

        public PairTask(BaseIdentityProvider provider) {
            this.provider = provider;
        }

        @Override
        public void runWork() {
            LH.logger.info("Pairing starts");

            String auid = null;
            String encKey = null;
            String commPass = null;
            String gatewayNumber = null;

            try {
                DeviceConnect.DeviceConnectResponse connectResponse = apiProvider.getThorApi(config.getThorBackend())
                        .pairDevice(createConnectRequest(provider));

                Bundle params = provider.getParams();

                // The server's AUID takes priority, and the param_auid passed by connectWithAuid
                // is only a fallback. If both are missing, auid stays null.
                if (connectResponse.hasAuid()) {
                    auid = connectResponse.getAuid();
                    LH.logger.info("AUID found in server response; " + auid);
                } else if (params != null && params.containsKey("param_auid")) {
                    auid = params.getString("param_auid");
                    LH.logger.info("AUID found in connection parameters; " + auid);
                }

                // Legacy values stay null unless the server sends them. commPass and gatewayNumber
                // also need the Android info block.
                if (connectResponse.hasLegacy()) {
                    DeviceConnect.LegacyResponse legacyResponse = connectResponse.getLegacy();

                    encKey = legacyResponse.getEncKey().toStringUtf8();

                    if (legacyResponse.hasAndroidInfo()) {
                        DeviceConnect.PairingResponseAndroidInfoType commInfo = legacyResponse.getAndroidInfo();
                        commPass = commInfo.getCommPassword().toStringUtf8();
                        gatewayNumber = commInfo.getGatewayNumber();
                    }
                }
            } catch (IllegalStateException e) {
                LH.logger.error("Failed to connect device to Avast Account; Illegal state");
                errorCode = 100;
                // Returning here leaves account null, so listeners get onConnectError with no
                // account.
                return;
            } catch (RetrofitError e) {
                LH.logger.error("Failed to connect device to Avast Account; Network comm error");
                errorCode = 101;
                return;
            }

            // By this point the server pairing has already happened, even when error code 10 is
            // set. The account is stored only when an email exists.
            if (provider.getEmail() != null) {
                account = accountStorage.addAccount(provider.getEmail(), provider.getSessionToken(), provider.getIdentity(), auid, encKey, commPass, gatewayNumber);
            } else {
                errorCode = 10;
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // On success the order is: listeners, then the local broadcast, then the legacy AUID
            // manager.
            if (errorCode == -1) {
                notifyConnected(account, provider.getCustomTickets());
                broadcastSender.sendConnected(account);
                legacyAuidManager.onAccountAdded(account);
            } else {
                notifyConnectFailed(account, errorCode);
            }
        }
    }

    /**
     * Logs out the device and removes the given account afterwards.
     */
    private class DisconnectTask extends ThreadPoolTask {

        private final boolean deleteLegacy;
        private final AvastAccount account;

        DisconnectTask(AvastAccount account, boolean deleteLegacy) {
            this.account = account;
            this.deleteLegacy = deleteLegacy;
        }

        @Override
        public void runWork() {
            // With no matching Android account, the logout and provider cancel are skipped, but
            // onPostExecute still calls removeAccount.
            Account androidAccount = accountStorage.findAccount(account);
            if (androidAccount != null) {
                LH.logger.info("Disconnecting starts");

                try {
                    apiProvider.getThorApi(config.getThorBackend()).logoutDevice(createLogoutRequest(androidAccount));
                } catch (IllegalStateException | RetrofitError e) {
                    LH.logger.error(e, "Failed to disconnect device from Avast Account");
                }

                BaseIdentityProvider provider = getProviderForAccount(androidAccount);
                // A null provider, meaning no stored identity, skips the cancel.
                if (provider != null) {
                    LH.logger.info("Disconnect finished");
                    provider.cancel();
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            removeAccount(account, deleteLegacy);
        }

    }

}

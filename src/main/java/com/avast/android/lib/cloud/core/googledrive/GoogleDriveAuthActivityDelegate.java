/*
 * Google Drive sign-in flow built on the account picker and Google's resolution intents. Without a
 * known account it shows the picker with request code 1; with one, it looks up the Drive connector
 * for that account and fetches the token and account id on a background executor. When that fetch
 * asks for user consent, the resolution intent is launched with request code 2, and its result
 * must reach handleActivityResult (AuthActivity forwards it), which repeats the fetch. Every
 * ending goes through finishAuthActivity.
 */
package com.avast.android.lib.cloud.core.googledrive;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.lib.cloud.CloudConnectorAuthenticationException;
import com.avast.android.lib.cloud.CloudConnectorException;
import com.avast.android.lib.cloud.CloudConnectorFactory;
import com.avast.android.lib.cloud.core.AuthActivityDelegate;
import com.avast.android.lib.cloud.enums.ProvidedConnector;
import com.avast.android.lib.cloud.util.AsyncExecutor;
import com.avast.android.lib.cloud.util.Logger;
import com.avast.android.lib.cloud.util.NetworkUtil;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.util.List;

public class GoogleDriveAuthActivityDelegate extends AuthActivityDelegate {

    private Context context;

    private String accountName;

    private List<String> scopes;

    /**
     * Set when the picker was shown, so a later consent request announces the start to listeners
     * again.
     */
    private boolean accountPickerShown;

    public GoogleDriveAuthActivityDelegate(Activity activity, List<String> scopes, String accountName) {
        super(activity);

        // Keeps the application context, which outlives the activity, for the network check, the
        // credential and the factory lookup.
        this.context = activity.getApplicationContext();
        this.scopes = scopes;
        this.accountName = accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void startAuthentication() {
        authenticating = true;

        if (accountName != null) {
            accountPickerShown = false;
            completeAuthentication();
        } else {
            accountPickerShown = true;
            //show account selection dialog, user can add a new account here
            GoogleAccountCredential credential = GoogleDriveConnector.createCredential(context, scopes);
            activity.startActivityForResult(credential.newChooseAccountIntent(), 1);
        }
    }

    @Override
    public void cancel() {
        //nothing to cancel for Google Drive
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless this delegate is authenticating, since every connector's
        // delegate receives every forwarded result.
        if (authenticating) {
			//without network, try to complete the authentication right away
			if (!NetworkUtil.isNetworkAvailable(context)) {
				completeAuthentication();
			} else if (requestCode == 1) {
                // Account picker result: the old name is cleared first, so a cancel leaves no
                // account behind; result codes other than OK and CANCELED leave the flow waiting.
                accountName = null;

                if (resultCode == Activity.RESULT_OK) {
                    accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    completeAuthentication();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishAuthActivity(false, null);
                }
            } else if (requestCode == 2) {
                // Consent result: OK retries the fetch; result codes other than OK and CANCELED
                // are ignored and the delegate stays authenticating.
                if (resultCode == Activity.RESULT_OK) {
                    completeAuthentication();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishAuthActivity(false, null);
                }
            } else {
                // Any other request code ends the flow as a failure.
                finishAuthActivity(false, null);
            }
        }
    }

    private void completeAuthentication() {
        Logger.LOG.debug("Finishing authentication");

        try {
            // Without an account there is nothing to fetch, as when the no-network branch runs
            // before the picker has returned a name.
            if (accountName != null) {
                // The factory keys on class and account, so each account name maps to one
                // connector instance.
                final GoogleDriveConnector connector = (GoogleDriveConnector) CloudConnectorFactory.getConnector(context, ProvidedConnector.GOOGLE_DRIVE, accountName);

                // The token and id are fetched off the calling thread, which in
                // handleActivityResult is the main thread; both must succeed for the flow to
                // succeed.
                AsyncExecutor.EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            connector.getAuthToken();
                            connector.getAccountId();

                            finishAuthActivity(true, connector);
                        } catch (CloudConnectorAuthenticationException e) {
                            // A resolution intent means the user must act: this delegate stops
                            // authenticating and the connector's own delegate is marked as
                            // authenticating, so the request-code-2 result is handled there;
                            // without an intent it is a plain failure.
                            if (e.getResolutionIntent() != null) {
                                if (accountPickerShown) {
                                    CloudConnector.notifyAuthStarted(connector);
                                }

                                //we just got an authentication intent which should be started for the user to sign-in
                                authenticating = false;
                                ((GoogleDriveAuthActivityDelegate) (connector.getAuthActivityDelegate(activity))).setAuthenticating(true);
                                // finishAuthActivity isn't called here, so AuthActivity stays open
                                // to receive the result.
                                activity.startActivityForResult(e.getResolutionIntent(), 2);

                            } else {
                                finishAuthActivity(false, connector);
                            }
                        } catch (CloudConnectorException e) {
                            // Covers every other connector failure; the authentication subclass is
                            // caught before it.
                            Logger.LOG.error(e.getMessage());
                            finishAuthActivity(false, connector);
                        }
                    }
                });
            } else {
                finishAuthActivity(false, null);
            }
        } catch (CloudConnectorException e) {
            // The factory couldn't create the connector, so there is none to report.
            Logger.LOG.error(e.getMessage());
            finishAuthActivity(false, null);
        }
    }
}

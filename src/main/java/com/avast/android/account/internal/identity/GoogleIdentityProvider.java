/*
 * Runs Google sign-in for one activity at a time and turns the signed-in account into credentials
 * for the account backend. initClient builds a GoogleApiClient for an activity and stores it per
 * activity, and selectClient must then pick that client; until then start and cancel throw. start
 * checks Play Services and launches the sign-in intent with request code 0. onActivityResult
 * copies the account's fields and runs SignInTask, which calls the base login and passes its code
 * to finish. buildCredentials later packs those fields into a protobuf message.
 */
package com.avast.android.account.internal.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.R;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.Identity;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.id.proto.IdAvastServerProtoV2;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.protobuf.GeneratedMessageLite;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of {@link BaseIdentityProvider} for Google.
 */
@Singleton
public class GoogleIdentityProvider extends BaseIdentityProvider implements
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Written from the signed-in account in onActivityResult and read by buildCredentials; idToken
     * is cleared again by cancel.
     */
    private String idToken;
    private String userId;
    private String photoUrl;

    /**
     * The client picked by selectClient for the current activity; it stays null until then, and
     * start and cancel throw while it is null.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Set only when start finds Play Services unavailable; its request code 1 is the same one
     * onActivityResult handles for resolutions.
     */
    private PendingIntent mResolutionIntent;

    /**
     * Held weakly so this singleton does not keep a finished activity alive; start and
     * onConnectionFailed launch their intents from it, and finish with code 20 (start) or do
     * nothing (onConnectionFailed) once it is gone.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * Holds Google clients for every context (Activity) since GoogleApiClient
     * is bound to just one activity. API client initialized in one activity
     * cannot be used to call from another activity.
     */
    private WeakHashMap<FragmentActivity, GoogleApiClient> clientsByActivity =
            new WeakHashMap<FragmentActivity, GoogleApiClient>();

    /**
     * Passes every dependency to the base provider and keeps no state of its own until initClient
     * runs.
     */
    @Inject
    public GoogleIdentityProvider(
            Context context,
            IdentityProgressHolder progressHolder,
            AvastAccountConfig config,
            ApiProvider apiProvider) {

        super(context, progressHolder, config, apiProvider);
    }

    /**
     * Each call replaces activityRef with this activity, so later intents are launched from the
     * activity most recently passed in, even if selectClient picked another one.
     */
    public void initClient(FragmentActivity activity) {
        activityRef = new WeakReference<FragmentActivity>(activity);

        // configure api client
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getContext().getString(R.string.account_lib_backend_google_client_id))
                .build();

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getContext());
        // Auto-management ties connect and disconnect to the activity's lifecycle and routes
        // connection failures to onConnectionFailed.
        builder.enableAutoManage(activity, this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);

        // A second call for the same activity replaces its client, and the entry disappears once
        // the activity is garbage collected.
        clientsByActivity.put(activity, builder.build());
    }

    /**
     * An activity never passed to initClient yields null here, which makes the next start or
     * cancel throw.
     */
    public void selectClient(FragmentActivity activity) {
        mGoogleApiClient = clientsByActivity.get(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the sign-in intent started in start.
        if (requestCode == 0) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // On success the account's id, email, photo and ID token are copied before the
            // background task uses them; photoUrl is only overwritten when the account has a
            // photo.
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                userId = acct.getId();
                email = acct.getEmail();
                Uri pUrl = acct.getPhotoUrl();
                if (pUrl != null) {
                    photoUrl = pUrl.toString();
                }
                idToken = acct.getIdToken();

                (new SignInTask()).startTask();
            } else {
                // A failed or cancelled sign-in ends the operation with code 20 without contacting
                // the backend.
                finish(20);
            }
        } else if (requestCode == 1) {
            // Request code 1 comes from the resolution started in onConnectionFailed; on success
            // the client reconnects unless it is already connecting or connected.
            if (resultCode == Activity.RESULT_OK) {
                if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                }
            } else {
                finish(20);
            }
        }
    }

    @Override
    public void start(IdentityListener listener, List<String> accountIdentifiers, Bundle extras) {
        // The base start runs first so the listener and identifiers are in place before any finish
        // call below can report to them.
        super.start(listener, accountIdentifiers, extras);

        setOperationType(OperationType.SIGN_IN);

        if (mGoogleApiClient == null) {
            throw new RuntimeException("You forgot to plug in SocialActivityDelegate to your activity");
        }

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int errorCode = api.isGooglePlayServicesAvailable(getContext());
        // When Play Services is missing or outdated, the operation ends with 1001 and a resolution
        // intent is kept instead of starting sign-in.
        if (errorCode != ConnectionResult.SUCCESS) {
            finish(1001);
            mResolutionIntent = api.getErrorResolutionPendingIntent(getContext(), errorCode, 1);
            return;
        }

        if (mGoogleApiClient.isConnected()) {
            // Clearing the default account on a connected client means the sign-in intent is not
            // bound to the account chosen in an earlier sign-in.
            mGoogleApiClient.clearDefaultAccountAndReconnect();
        }
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        FragmentActivity activity = activityRef.get();
        if (activity != null) {
            activity.startActivityForResult(signInIntent, 0);
        } else {
            finish(20);
        }
    }

    @Override
    public void cancel() {
        // The token and email are cleared before the client check, so they are gone even if the
        // method then throws.
        super.cancel();

        LH.logger.verbose("Signing out from Google account");

        email = null;
        idToken = null;

        if (mGoogleApiClient == null) {
            throw new RuntimeException("You forgot to plug in SocialActivityDelegate to your activity");
        }

        // A connected client signs out first and reports finish(-1) from the callback; otherwise
        // finish(-1) runs at once.
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    finish(-1);
                }
            });
        } else {
            finish(-1);
        }
    }

    @Override
    public String getEmail() {
        // Returns the email inherited from the base class, set by the last successful sign-in and
        // cleared by cancel.
        return email;
    }

    @Override
    public Identity getIdentity() {
        return Identity.GOOGLE;
    }

    /**
     * Logs in silently.
     */
    private class SignInTask extends ThreadPoolTask {

        /**
         * Starts at 20 and keeps that value when login throws CaptchaRequiredException, so that
         * case is reported with code 20.
         */
        private int resultCode = 20;

        @Override
        public void runWork() {
            try {
                // login is the base class's backend call; it builds its request from
                // buildCredentials, which reads the fields set in onActivityResult.
                resultCode = login();
            } catch (CaptchaRequiredException e) {
            }

        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs after runWork and reports the stored code through finish.
            deliverResult(result);
        }

        /**
         * Delivers the result to the listener.
         */
        protected void deliverResult(Void result) {
            finish(resultCode);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A resolvable failure starts the resolution with request code 1, answered in
        // onActivityResult; if the intent cannot be sent the client simply tries to connect again.
        if (connectionResult.hasResolution()) {
            try {
                Activity activity = activityRef.get();
                if (activity != null) {
                    connectionResult.startResolutionForResult(activity, 1);
                }
            } catch (IntentSender.SendIntentException e) {
                mGoogleApiClient.connect();
            }
        } else {
            finish(20);
        }
    }

    @Override
    GeneratedMessageLite buildCredentials() {
        // Only the language part of the default locale is sent, for example "en" for en_US.
        String localeStr = Locale.getDefault().getLanguage();
        IdAvastServerProtoV2.GoogleCredentialsIdToken.Builder googleCredentialsBuilder =
                IdAvastServerProtoV2.GoogleCredentialsIdToken.newBuilder().setIdToken(idToken).setLocale(localeStr);
        // userId and photoUrl are optional fields; they are set only when present because protobuf
        // setters reject null.
        if (userId != null) {
            googleCredentialsBuilder.setUserId(userId);
        }

        if (photoUrl != null) {
            googleCredentialsBuilder.setPhotoUrl(photoUrl);
        }

        // The ID-token message is nested inside the GoogleCredentials wrapper that the base class
        // sends.
        return IdAvastServerProtoV2.GoogleCredentials.newBuilder().setIdToken(googleCredentialsBuilder).build();
    }
}

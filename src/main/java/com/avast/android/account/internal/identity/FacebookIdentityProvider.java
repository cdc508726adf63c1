/*
 * Signs in with a Facebook account in four steps. It runs the Facebook login UI and requires the
 * email permission. It then reads the user's email through a Graph API "me" request. Finally it
 * calls the inherited login with the access token on a ThreadPoolTask. setActivity must be called
 * before start, and the host Activity must forward onActivityResult, because the login result
 * reaches onSuccess, onCancel or onError only through the CallbackManager. Each failing step ends
 * the operation through finish with its own code.
 */
package com.avast.android.account.internal.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.Identity;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.id.proto.IdAvastServerProtoV2.FacebookCredentials;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.protobuf.GeneratedMessageLite;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Identity provider for Facebook.
 * Represents Facebook with its email.
 */
@Singleton
public class FacebookIdentityProvider extends BaseIdentityProvider implements FacebookCallback<LoginResult> {

    private final LoginManager loginManager;
    private final CallbackManager callbackManager; // handles login responses

    /**
     * Held weakly so this provider does not keep a finished Activity alive; startFacebookLogin
     * fails with 31 if it was collected or never set.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Set in onSuccess and read by buildCredentials; while it is null no credentials can be built.
     */
    private AccessToken accessToken;

    private String facebookEmail;


    @Inject
    public FacebookIdentityProvider(Context context, IdentityProgressHolder progressHolder, AvastAccountConfig config, ApiProvider apiProvider) {
        super(context, progressHolder, config, apiProvider);

        // Runs before LoginManager.getInstance so the SDK is initialized when the login manager is
        // first used.
        FacebookSdk.sdkInitialize(context);

        // Facebook callbacks
        this.callbackManager = CallbackManager.Factory.create();
        this.loginManager = LoginManager.getInstance();
        // Login results delivered to callbackManager reach this object's onSuccess, onCancel and
        // onError.
        this.loginManager.registerCallback(callbackManager, this);
    }


    @Override
    public void start(IdentityListener listener, List<String> tickets, Bundle params) {
        super.start(listener, tickets, params);
        // this identity does not allow to use PARAM_CREATE_ACCOUNT flag
        setOperationType(OperationType.SIGN_IN);

        // Progress started by super.start stays on while the login screen shows; it ends only when
        // one of the callbacks reaches finish.
        startFacebookLogin();
    }

    @Override
    public void cancel() {
        super.cancel();
        accessToken = null;
        facebookEmail = null;

        // Also drops the Facebook SDK's stored login, not just this provider's token and email.
        loginManager.logOut();
        // super.cancel has already dropped the listener, so this clears the tokens and ends
        // progress without any callback.
        finish(Activity.RESULT_OK);
    }

    @Override
    public String getEmail() {
        return facebookEmail;
    }

    @Override
    public Identity getIdentity() {
        return Identity.FACEBOOK;
    }

    // FacebookCallback

    @Override
    public void onSuccess(LoginResult result) {
        accessToken = result.getAccessToken();
        // Only permissions granted in this login count; declining email ends with 32 before the
        // identity service is contacted.
        if (result.getRecentlyGrantedPermissions().contains("email")) {
            requestEmail();
        } else {
            finish(32);
        }
    }

    @Override
    public void onCancel() {
        finish(30);
    }

    @Override
    public void onError(FacebookException e) {
        finish(31);
    }


    // CREDENTIALS

    @Override
    GeneratedMessageLite buildCredentials() {
        FacebookCredentials fbCredentials = null;
        if (accessToken == null) {
            LH.logger.warning("Unable to build Facebook Credentials to log in Avast Account.");

        } else {
            FacebookCredentials.Builder credentialsBuilder = FacebookCredentials.newBuilder();
            credentialsBuilder.setAccessToken(accessToken.getToken());
            credentialsBuilder.setUserId(accessToken.getUserId());

            fbCredentials = credentialsBuilder.build();
        }
        return fbCredentials;
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the Activity's onActivityResult, otherwise none of the
        // FacebookCallback methods run and the operation does not finish.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    private void requestEmail() {
        Bundle params = new Bundle();
        // Asks only for the email field, which the callback reads with getString("email").
        params.putString("fields", "email");

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new EmailRequestCallback());
        request.setParameters(params);
        request.executeAsync();
    }


    private void startFacebookLogin() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null) {
            LH.logger.error("Unable to initiate Facebook login. No Activity available.");
            finish(31);
        } else {
            loginManager.logInWithReadPermissions(activity, Arrays.asList("email"));
        }
    }


    // INNER CLASSES

    private class EmailRequestCallback implements GraphRequest.GraphJSONObjectCallback {

        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A null object means the request failed; response.getError may still be null, and
            // either way the result is 32.
            if (object == null) {
                FacebookRequestError error = response.getError();
                if (error == null) {
                    LH.logger.warning("Failed to obtain user's email.");
                } else {
                    LH.logger.warning(error.getException(), "Failed to obtain user's email because of error: " + error.toString());
                }
                finish(32);

            } else {
                // obtain email
                try {
                    // Throws JSONException when the field is absent; the catch turns that into a
                    // null email, so the check below ends with 32.
                    facebookEmail = object.getString("email");
                } catch (JSONException e) {
                    facebookEmail = null;
                    LH.logger.warning("Failed to obtain user's email. User probably denied access to it.");
                }

                if (TextUtils.isEmpty(facebookEmail)) {
                    finish(32);
                } else {
                    // we have all we need - email and credentials
                    new SignInTask().execute();
                }
            }
        }
    }

    private class SignInTask extends ThreadPoolTask {

        /**
         * Stays 31 when login throws CaptchaRequiredException, since the catch leaves it
         * unchanged; this provider never routes to requestCaptcha.
         */
        private int result = 31;

        @Override
        protected void onPostExecute(Void result) {
            handleResult(result);
        }

        @Override
        public void runWork() {
            try {
                result = login();
            } catch (CaptchaRequiredException e) {
                // nothing to do
            }
        }

        protected void handleResult(Void param1) {
            // The Void argument is ignored; the code from runWork decides whether finish calls
            // notifySuccess or notifyError.
            finish(result);
        }
    }
}

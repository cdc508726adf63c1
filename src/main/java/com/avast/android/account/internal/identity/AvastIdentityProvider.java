/*
 * Signs a user in or up against the identity service, using email and password or an auid, and
 * runs the request on a ThreadPoolTask. start reads the credentials from the Bundle, picks SIGN_UP
 * or SIGN_IN and launches ConnectTask. Its runWork calls signUp or the inherited login. The
 * resulting code goes to finish, or, for 303, to requestCaptcha. Each start overwrites every
 * credential field from its Bundle, so a retry after a captcha must pass the email, password,
 * captcha id and answer again.
 */
package com.avast.android.account.internal.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.api.ApiProvider;
import com.avast.android.account.internal.api.IdApi;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.listener.ErrorCode;
import com.avast.android.account.model.Identity;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.id.proto.IdAvastServerProtoV2.AuidCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.CaptchaAnswer;
import com.avast.id.proto.IdAvastServerProtoV2.CaptchaRequiredResponse;
import com.avast.id.proto.IdAvastServerProtoV2.CreateAccountRequest;
import com.avast.id.proto.IdAvastServerProtoV2.CreateEmailCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.LoginEmailCredentials;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

/**
 * Identity provider for Avast Account.
 * This identity represents email+password found in Avast Identity Service.
 */
@Singleton
public class AvastIdentityProvider extends BaseIdentityProvider {

    /**
     * getCaptchaAnswer builds an answer only when both captchaId and captchaAnswer are non-null.
     */
    private String captchaId;
    private String captchaAnswer;
    private String password;

    /**
     * When non-empty, buildCredentials uses it instead of email and password.
     */
    private String auid;

    private final AvastAccountConfig config;

    @Inject
    public AvastIdentityProvider(Context context, IdentityProgressHolder progressHolder, AvastAccountConfig config, ApiProvider apiProvider) {
        super(context, progressHolder, config, apiProvider);
        this.config = config;
    }

    @Override
    public void start(IdentityListener listener, List<String> tickets, Bundle params) throws IllegalStateException {
        // super.start runs ensureNotInProgress first, so a second start while one is running
        // throws before any field here changes.
        super.start(listener, tickets, params);

        if (params == null) {
            throw new IllegalStateException("Missing authorization parameters e-mail and/or password!");
        } else {
            // An absent key reads as false, so a Bundle without "param_create_account" signs in.
            if (params.getBoolean("param_create_account", false)) {
                setOperationType(OperationType.SIGN_UP);
            } else {
                setOperationType(OperationType.SIGN_IN);
            }
        }

        // Missing keys read as null and replace any value kept from an earlier start.
        email = params.getString("param_email");
        password = params.getString("param_password");
        captchaAnswer = params.getString("param_captcha_answer");
        captchaId = params.getString("param_captcha_id");
        auid = params.getString("param_auid");

        new ConnectTask().execute();
    }

    @Override
    public void cancel() {
        // super.cancel marks the operation SIGN_OUT and drops the listener, so the finish below
        // clears the session and part tokens and ends progress without notifying anyone.
        super.cancel();
        email = null;
        password = null;
        captchaAnswer = null;
        captchaId = null;
        finish(Activity.RESULT_OK);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Identity getIdentity() {
        return Identity.AVAST;
    }

    @Override
    public boolean allowsRetry() {
        // Sign-up is the only operation that refuses retries; a null operation type still allows
        // them.
        return getOperationType() != OperationType.SIGN_UP;
    }

    @Override
    public CaptchaAnswer getCaptchaAnswer() {
        CaptchaAnswer answer = null;

        // One field alone is not sent: for example, an answer with no id gives null, and the
        // request then carries no captcha.
        if (captchaId != null && captchaAnswer != null) {

            CaptchaAnswer.Builder builder = CaptchaAnswer.newBuilder();
            builder.setAnswer(captchaAnswer);
            builder.setChallengeId(captchaId);

            answer = builder.build();
        }

        return answer;
    }

    @Override
    GeneratedMessageLite buildCredentials() {
        GeneratedMessageLite credentials = null;
        // The auid takes precedence: with an auid and an email and password all set,
        // AuidCredentials is built. A null result makes the inherited login return 10 without
        // sending any request.
        if (!TextUtils.isEmpty(auid)) {
            AuidCredentials.Builder credentialsBuilder = AuidCredentials.newBuilder();
            credentialsBuilder.setAuid(auid);
            credentialsBuilder.setFlag(false);

            credentials = credentialsBuilder.build();

        } else if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            LoginEmailCredentials.Builder credentialsBuilder = LoginEmailCredentials.newBuilder();
            credentialsBuilder.setEmail(email);
            credentialsBuilder.setPassword(password);

            credentials = credentialsBuilder.build();

        } else {
            LH.logger.warning("Unable to build Email Credentials to log in Avast Account.");
        }

        return credentials;
    }

    int signUp() throws CaptchaRequiredException {
        IdApi api = getApiProvider().getIdApi(config.getIdBackend());
        CreateAccountRequest.Builder request = CreateAccountRequest.newBuilder();

        CreateEmailCredentials.Builder credentialsBuilder = CreateEmailCredentials.newBuilder();
        credentialsBuilder.setFirstString(email);
        credentialsBuilder.setSecondString(password);
        // Locale.getDefault().toString() gives strings such as "en_US".
        credentialsBuilder.setThirdString(Locale.getDefault().toString());

        request.setEmailCredentials(credentialsBuilder.build());
        CaptchaAnswer captchaAsnwer = getCaptchaAnswer();
        if (captchaAsnwer != null) {
            request.setCaptchaAnswer(captchaAsnwer);
        }

        try {
            // Only creates the account; no session or part token is set here.
            api.createAccount(request.build());

        } catch (RetrofitError error) {
            LH.logger.warning("Failed to sign up.");

            // Only a VaarException cause is mapped, through getAvastErrorCode. For codes 303 or
            // 205, handleServiceError throws CaptchaRequiredException when the body parses as a
            // captcha response; otherwise the mapped code is returned.
            if (error.getCause() != null && error.getCause() instanceof VaarException) {

                VaarException vaarException = (VaarException) error.getCause();
                int code = ErrorCode.getAvastErrorCode(vaarException.getStatus());
                handleServiceError(code, vaarException);
                return code;
            }
            // Any other request failure is reported as UNDEFINED.
            return ErrorCode.UNDEFINED;
        }

        LH.logger.info("Account created");

        // Activity.RESULT_OK is the value finish checks before calling notifySuccess.
        return Activity.RESULT_OK;
    }

    private class ConnectTask extends ThreadPoolTask {

        /**
         * Written by runWork and read by handleResult; the Void argument passed to onPostExecute
         * is not used.
         */
        int result;

        CaptchaRequiredResponse captchaResponse;

        @Override
        protected void onPostExecute(Void result) {
            handleResult(result);
        }

        @Override
        public void runWork() {
            try {

                if (getOperationType() == OperationType.SIGN_UP) {
                    result = signUp();
                } else if (getOperationType() == OperationType.SIGN_IN) {
                    result = login();
                } else {
                    // Reached only when the operation type is neither SIGN_UP nor SIGN_IN.
                    result = 1000;
                }

            } catch (CaptchaRequiredException e) {
                // 303 is the value handleResult checks, so a captcha from either signUp or login
                // goes to requestCaptcha with the parsed response.
                result = 303;
                captchaResponse = e.getResponse();
            }
        }

        protected void handleResult(Void param1) {
            // finish is not called on this branch, so the listener gets onCaptchaRequired instead
            // of a success or error callback; requestCaptcha still ends progress and drops the
            // listener.
            if (result == 303) {
                // captcha required
                requestCaptcha(captchaResponse);
            } else {
                finish(result);
            }
        }
    }
}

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
import com.avast.android.account.model.CustomTicket;
import com.avast.android.account.model.Identity;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.id.proto.IdAvastServerProtoV2;
import com.avast.id.proto.IdAvastServerProtoV2.AuidCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.CaptchaAnswer;
import com.avast.id.proto.IdAvastServerProtoV2.CaptchaRequiredResponse;
import com.avast.id.proto.IdAvastServerProtoV2.FacebookCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.GoogleCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.LoginEmailCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.LoginToAccountRequest;
import com.avast.id.proto.IdAvastServerProtoV2.LoginToAccountResponse;
import com.avast.id.proto.IdAvastServerProtoV2.Ticket;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Base class of identity providers.
 */
public abstract class BaseIdentityProvider {

    protected String email;
    protected Bundle params;

    private final Context context;
    private final IdentityProgressHolder progressHolder;
    private final ApiProvider apiProvider;
    private final AvastAccountConfig config;

    private IdentityListener listener;
    private OperationType operation;

    private final List<String> tickets = new ArrayList<>();
    private final List<CustomTicket> customTickets = new ArrayList<>();
    private String partToken;
    private String sessionToken;
    private int operationRun;

    public BaseIdentityProvider(Context context, IdentityProgressHolder progressHolder, AvastAccountConfig config, ApiProvider apiProvider) {
        this.context = context;
        this.progressHolder = progressHolder;
        this.config = config;
        this.apiProvider = apiProvider;
    }

    /**
     * Properly starts this identity provider.
     * @param listener listener for events
     * @param tickets list of all the tickets that should be returned
     * @param params all the information necessary to build credentials
     * @throws IllegalStateException if the provider is currently working
     */
    public void start(IdentityListener listener, List<String> tickets, Bundle params) throws IllegalStateException {
        // Progress is claimed before any state changes. A second start during a running operation
        // throws and leaves the listener and tickets untouched.
        ensureNotInProgress();

        this.listener = listener;
        // Tickets are replaced, not merged. Null leaves only PART, which buildTickets always adds.
        this.tickets.clear();
        if (tickets != null) {
            this.tickets.addAll(tickets);
        }
        this.params = params;
    }

    /**
     * Cancels the operation and marks it as sign out.
     * @throws IllegalStateException if the provider is currently working
     */
    public void cancel() throws IllegalStateException {
        // Cancel also claims progress, so it throws while an operation runs. Subclasses then call
        // finish to release it.
        ensureNotInProgress();

        listener = null;
        operation = OperationType.SIGN_OUT;
        customTickets.clear();
    }

    /**
     * Should be called when finished with an error.
     */
    public void reportNotConnected() {
        // Reports 304 to the listener and releases progress.
        finish(304);
    }

    /**
     * Gets start() method's parameters.
     * @return parameters given
     */
    public Bundle getParams() {
        return params;
    }

    /**
     * Gets the obtained part token.
     * @return  PART token
     */
    public String getPartToken() {
        return partToken;
    }

    /**
     * Returns the obtained list of custom tickets - created and managed by Identity Service.
     * @return list of custom tickets
     */
    public List<CustomTicket> getCustomTickets() {
        // Returns the live list. login refills it and cancel clears it.
        return customTickets;
    }

    /**
     * Gets the obtained session token.
     * @return  Session token
     */
    public String getSessionToken() {
        return sessionToken;
    }

    Context getContext() {
        return context;
    }

    ApiProvider getApiProvider() {
        return apiProvider;
    }

    abstract GeneratedMessageLite buildCredentials();

    /**
     * Tells whether this provider allows retries with different credentials.
     * The Avast provider does not allow it when signing up.
     *
     * @return  true if retry is allowed
     */
    public boolean allowsRetry() {
        return true;
    }

    /**
     * Returns the captcha answer to send with the request.
     * @return  captcha answer, or null if there is none
     */
    public IdAvastServerProtoV2.CaptchaAnswer getCaptchaAnswer() {
        return null;
    }

    /**
     * Describes the operation that is being performed at the moment.
     * Gets set automatically by Identity providers when running there corresponding tasks.
     * Is used in finish(...) method to determine what operation has been requested.
     */
    public enum OperationType {
        SIGN_IN, SIGN_UP, SIGN_OUT
    }

    /**
     * Returns the operation currently being performed.
     */
    /*package*/OperationType getOperationType() {
        return operation;
    }

    /**
     * Sets the operation being performed.
     * @param operation the operation we want to use in finish(...) method
     */
    /*package*/void setOperationType(OperationType operation) {
        this.operation = operation;
    }

    /*package*/void ensureNotInProgress() throws IllegalStateException {
        // throws IllegalStateException
        progressHolder.startProgress();
        operationRun++;
    }

    /*package*/void finish(int statusCode) {
        // Tokens are dropped only when the operation is SIGN_OUT.
        if (getOperationType() == OperationType.SIGN_OUT) {
            partToken = null;
            sessionToken = null;
        }

        // Progress is released before the listener runs, so a callback can start a new operation
        // without getting IllegalStateException.
        int run = operationRun;
        progressHolder.finishProgress();
        // notifies listener
        if (statusCode == Activity.RESULT_OK) {
            notifySuccess();
        } else {
            notifyError(statusCode);
        }

        // Cleared only after the listener is called, so callbacks still see the finished
        // operation. An operation started by a callback is kept.
        if (run == operationRun) {
            operation = null;
        }
    }

    /*package*/void requestCaptcha(CaptchaRequiredResponse captchaResponse) {
        // On the captcha path the operation is not reset and the tokens are kept. Only progress is
        // released and the listener notified.
        progressHolder.finishProgress();
        notifyCaptchaRequired(captchaResponse);
    }

    /**
     * Performs basic launch of login procedure - Sending credentials to Identity Service.
     * Handles its response - part token and list of obtained tickets.
     * @return -1 on success, otherwise an error code
     */
    /*package*/int login() throws CaptchaRequiredException {
        IdApi api = getApiProvider().getIdApi(config.getIdBackend());
        LoginToAccountRequest request;
        try {
            request = buildLoginRequest();

        } catch (IllegalStateException e) {
            // Missing credentials give 10 without any network call.
            return 10;
        }

        LoginToAccountResponse loginResponse;
        try {
            loginResponse = api.loginToAccount(request);

        } catch (RetrofitError error) {

            LH.logger.info("Sign in failed.");

            // Only causes that are a VaarException are mapped. handleServiceError may throw
            // CaptchaRequiredException before the code is returned. Any other failure gives
            // UNDEFINED_OAUTH.
            if (error.getCause() != null && error.getCause() instanceof VaarException) {

                VaarException vaarException = (VaarException) error.getCause();
                int code = ErrorCode.getGoogleErrorCode(vaarException.getStatus());

                handleServiceError(code, vaarException);
                return code;
            }
            return ErrorCode.UNDEFINED_OAUTH;
        }

        // The email from the response account overwrites any email set before login.
        sessionToken = loginResponse.getAccount().getSessionToken();
        email = loginResponse.getAccount().getEmail();
        // Reset so that a token from an earlier login cannot pass the check below.
        partToken = null;
        customTickets.clear();

        int result;

        for (int i = 0; i < loginResponse.getTicketsCount(); i++) {

            Ticket ticket = loginResponse.getTickets(i);
            // The ticket named PART, in any letter case, fills partToken. Every other ticket is
            // kept as a custom ticket.
            if ("PART".equalsIgnoreCase(ticket.getValue())) {
                partToken = ticket.getExtra();
            } else {
                customTickets.add(new CustomTicket(ticket.getValue(), ticket.getExtra()));
            }
        }

        // PART is checked before the session token. For example, when both are empty the result is
        // 14, not 16.
        if (TextUtils.isEmpty(partToken)) {
            result = 14;

        } else if (TextUtils.isEmpty(sessionToken)) {
            result = 16;

        } else {
            LH.logger.info("Sign in successful.");
            result = Activity.RESULT_OK;
        }

        return result;
    }

    /**
     * Uses specific api errors to fulfill required actions - eg. parse captcha.
     * @throws CaptchaRequiredException
     */
    protected void handleServiceError(int errorCode, VaarException vaarException) throws CaptchaRequiredException {
        // Only 303 and 205 carry a captcha body. If parsing fails, the method returns normally and
        // the caller reports the original code.
        if (errorCode == 303 || errorCode == 205) {
            try {
                CaptchaRequiredResponse captchaResponse = CaptchaRequiredResponse.parseFrom(vaarException.getResponse().getBody().in());
                // CaptchaRequiredException is not an IOException, so it leaves the method instead
                // of being caught below.
                throw new CaptchaRequiredException(captchaResponse);

            } catch (IOException e) {
                LH.logger.error(e, "Failed to parse captcha response");
            }
        }
    }

    public abstract String getEmail();

    public abstract Identity getIdentity();

    /**
     * Each notify method drops the listener, so a listener gets at most one callback per start.
     */
    private void notifySuccess() {
        if (listener != null) {
            listener.onSignedIn(this);
        }
        listener = null;
    }

    private void notifyError(int errorCode) {
        if (listener != null) {
            LH.logger.warning("Error code: " + errorCode + " (See all error codes in class ErrorCode.java)");
            listener.onSignInError(this, errorCode);
        }
        listener = null;
    }

    private void notifyCaptchaRequired(CaptchaRequiredResponse response) {
        LH.logger.info("Captcha required");
        if (listener != null) {
            listener.onCaptchaRequired(response);
        }
        listener = null;
    }

    private LoginToAccountRequest buildLoginRequest() throws IllegalStateException {
        GeneratedMessageLite credentials = buildCredentials();
        if (credentials == null) {
            throw new IllegalStateException("Unable to login; Missing credentials");
        }

        LoginToAccountRequest.Builder request = LoginToAccountRequest.newBuilder();
        // Requested tickets go into the request alongside the chosen credential type.
        request.addAllStringList(buildTickets());
        if (credentials instanceof AuidCredentials) {
            request.setAuidCredentials((AuidCredentials) credentials);

        } else if (credentials instanceof LoginEmailCredentials) {
            request.setEmailCredentials((LoginEmailCredentials) credentials);

        } else if (credentials instanceof GoogleCredentials) {
            request.setGoogleCredentials((GoogleCredentials) credentials);

        } else if (credentials instanceof FacebookCredentials) {
            request.setFacebookCredentials((FacebookCredentials) credentials);
        }

        CaptchaAnswer captchaAsnwer = getCaptchaAnswer();
        if (captchaAsnwer != null) {
            request.setCaptchaAnswer(captchaAsnwer);
        }
        return request.build();
    }

    private List<String> buildTickets() {
        List<String> list = new ArrayList<>();
        // PART is always requested first, followed by the caller's tickets. Duplicates are not
        // removed.
        list.add("PART");
        list.addAll(tickets);
        return list;
    }
}

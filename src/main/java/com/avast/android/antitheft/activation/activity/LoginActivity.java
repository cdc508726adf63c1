/*
 * Runs one My Avast connection attempt and follows its outcome through the ConnectListener and
 * captcha callbacks. onCreate reads the request from saved state or the intent extras. onStart
 * registers the activity as listener and adds pin-request callbacks, then starts the step picked
 * by type. The three result callbacks each remove those pin callbacks first. After a type 1
 * account is created, afterSignup switches the screen to repeated logins with the stored email and
 * password until the account is verified. Success shows a tick and opens the next screen;
 * showError toasts and finishes.
 */
package com.avast.android.antitheft.activation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.account.listener.ConnectListener;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.CustomTicket;
import com.avast.android.antitheft.activation.fragment.CaptchaDialogFragment;
import com.avast.android.antitheft.activation.fragment.ICaptchaReceiver;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
import com.avast.android.sdk.antitheft.protection.RequestPinProvider;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one My Avast step picked by the "type" extra: 0 logs in, 1 creates an account and then
 * signs in, 2 signs in with Facebook, 3 signs in with Google after a delay. On success it opens the next
 * screen; on a reported error it shows a toast and finishes.
 */
public class LoginActivity extends AntiTheftBaseActivity implements ConnectListener, ICaptchaReceiver {
    /**
     * These six view fields are package-visible so that LoginActivity$$ViewBinder can set them in
     * ButterKnife.bind during onCreate and null them again on unbind.
     */
    Toolbar toolbar;

    TextView subtitle;

    TickView tick;

    TextView message;

    ProgressBar progress;

    LinearLayout loader;

    /**
     * Both providers come from the AntiTheft singleton in onCreate, and every later step depends
     * on them.
     */
    private MyAvastProvider myAvastProvider;

    private RequestPinProvider requestPinProvider;

    /**
     * Holds the classes that get a request-pin callback registered in onStart and unregistered
     * once any connect result, error or captcha request arrives; the static block puts
     * SignInHubActivity here.
     */
    private static final List<Class> suppressedActivities = new ArrayList<>();

    private static final String CAPTCHA_TAG = "captcha";

    /**
     * The saved-state bundle when the screen is recreated, otherwise the intent extras; it carries
     * type, email, password and afterSignup.
     */
    private Bundle extras;

    /**
     * One of 0 to 3, matching the create*Intent factories; a missing key reads as 0, which means a
     * plain login.
     */
    private int type;

    /**
     * Kept in fields because retrySignIn logs in again later without a bundle to read from.
     */
    private String email;

    private String password;

    /**
     * Created in onCreate, so posted retries and the delayed Google sign-in run on the main
     * thread.
     */
    private Handler handler;

    /**
     * Built once in initViews and shown as the subtitle by each retrySignIn.
     */
    private SpannableString verifyEmailText;

    private SocialActivityDelegate socialDelegate;

    /**
     * Set once the account from a type 1 request has connected, and saved in onSaveInstanceState.
     * A recreated screen then resumes retrying logins instead of creating the account again.
     */
    private boolean afterSignup = false;

    /**
     * True between onPause and onResume; the delayed Google sign-in and the 10-second retries
     * check it before they run.
     */
    private boolean paused = false;

    /**
     * Makes the Facebook sign-in run only once per instance, because onStart runs again every time the
     * screen returns.
     */
    private boolean signUpStarted = false;

    static {
        suppressedActivities.add(SignInHubActivity.class);
    }

    private static List<Class> getSuppressedActivities() {
        return suppressedActivities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.screen_login);
        ButterKnife.bind(this);

        // On recreation the saved bundle already contains the original extras plus afterSignup, as
        // written by onSaveInstanceState.
        extras = savedInstanceState;
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        }

        afterSignup = extras.getBoolean("afterSignup", false);

        socialDelegate = new SocialActivityDelegate(this);
        socialDelegate.connect();
        myAvastProvider = AntiTheft.getInstance(this).getMyAvastProvider();
        requestPinProvider = AntiTheft.getInstance(this).getRequestPinProvider();

        // Read after afterSignup, but both come from the same bundle, so their order does not
        // matter.
        type = extras.getInt("type");

        handler = new Handler();
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate sees the result before the base class, which lets social sign-in activities
        // report back to it.
        socialDelegate.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // putAll comes first so the putBoolean after it overwrites any stale afterSignup copied
        // from extras with the current value.
        bundle.putAll(extras);
        bundle.putBoolean("afterSignup", afterSignup);
    }

    @Override
    protected void onStart() {
        super.onStart();
        socialDelegate.selectGoogleClient();
        // Registered on each start and removed in onStop, so connect results are only delivered
        // while the screen is started.
        myAvastProvider.addConnectListener(this);

        // The pin callbacks are registered before any sign-in starts, so they are in place while
        // the provider works.
        addSuppressedActivities();

        // Type 0 starts a new login on every onStart; type 1 calls createAccount only until
        // afterSignup is set. Type 2 is guarded by signUpStarted, and type 3 is not guarded.
        switch (type) {
            case 0:
                authenticate(extras, 0);
                break;
            case 1:
                if (afterSignup) {
                    // Nothing is sent here: onResume, which follows onStart, calls retrySignIn
                    // with these values.
                    email = extras.getString("email");
                    password = extras.getString("password");
                } else {
                    authenticate(extras, 1);
                }
                break;
            case 2:
                if (!signUpStarted) {
                    signUpStarted = true;
                    try {
                        AvastAccountManager.getInstance().loginWithFacebook();
                    } catch (IllegalStateException e) {
                        // showSignUpError toasts and finishes, so a failed Facebook start ends the
                        // screen.
                        showSignUpError();
                        LH.log.error(e, "My Avast sign up failed.");
                    }
                }
                break;
            case 3:
                // Waits 1000 ms and skips the Google sign-in if the screen was paused during that time. A
                // provider IllegalStateException shows the generic failure and finishes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!paused) {
                            try {
                                AvastAccountManager.getInstance().loginWithGoogle();
                            } catch (IllegalStateException e) {
                                showSignUpError();
                                LH.log.error(e, "My Avast sign up failed.");
                            }
                        }
                    }
                }, 1000);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by the delayed Google sign-in and by the unverified-account retry loop.
        paused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        myAvastProvider.removeConnectListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;

        // Picks up the verification loop after the screen returns, for example when no retry was
        // scheduled because the error came in while paused.
        if (afterSignup) {
            retrySignIn();
        }
    }

    @Override
    protected void onDestroy() {
        // onStop removes the listener too; removing it here as well covers a destroy path that
        // reaches this point.
        myAvastProvider.removeConnectListener(this);
        super.onDestroy();
    }

    /**
     * Copies email and password from the bundle into the fields, because later retries need them.
     * A null or empty password shows the invalid-credentials error and finishes without calling
     * the provider; email is not checked here. Type 0 logs in, and any other value creates an
     * account.
     */
    private void authenticate(Bundle bundle, final int type) {
        email = bundle.getString("email");
        password = bundle.getString("password");

        if (!TextUtils.isEmpty(password)) {
            if (type == 0) {
                try {
                    myAvastProvider.login(email, password);
                } catch (IllegalStateException e) {
                    showSignUpError();
                    LH.log.error(e, "My Avast sign in failed.");
                }
            } else {
                try {
                    myAvastProvider.createAccount(email, password);
                } catch (IllegalStateException e) {
                    showSignUpError();
                    LH.log.error(e, "My Avast sign up failed.");
                }
            }
        } else {
            showInvalidPasswordError();
        }
    }

    /**
     * Sets the bold light-blue subtitle and prepares the verify-email text for later. It hides
     * progress and message, and showLoading then shows them again with the logging-in text.
     */
    private void initViews() {
        SpannableString description = SpanBuilder.of(getString(com.avast.android.antitheft.R.string.web_activation_description)).bold()
                .foregroundColor(getResources().getColor(R.color.light_blue)).build();

        subtitle.setText(description);
        verifyEmailText = SpanBuilder.of(getString(com.avast.android.antitheft.R.string.verify_email)).foregroundColor(getResources().getColor(R.color.light_blue)).build();

        progress.setVisibility(View.GONE);
        message.setVisibility(View.GONE);

        showLoading();
    }

    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(com.avast.android.antitheft.R.string.logging_in);
    }

    /**
     * Marks the app as logged in, shows the tick and tracks the event at once. The next screen
     * opens after the duration_long integer resource, in milliseconds, through a Runnable posted
     * on the tick view.
     */
    private void onConnectSuccess() {
        mAppSettingsModel.setLoggedIn(true);
        message.setText(com.avast.android.antitheft.R.string.logged_in_successfully);
        tick.showTick();
        tick.postDelayed(new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        }, getResources().getInteger(R.integer.duration_long));

        mTracker.trackEvent(TrackingConstants.Action.ONBOARDING_MY_AVAST_CONNECTED.toEvent());
    }

    /**
     * Goes to the dashboard when activation is already finished, otherwise back into activation
     * with the WEB_FINISHED task.
     */
    public void openNextScreen() {
        boolean activationFinished = mAppSettingsModel.isActivationFinished();

        Intent nextScreenIntent = (activationFinished ? DashboardActivity.createIntent(LoginActivity.this) : ActivationActivity
                .createIntent(LoginActivity.this, ActivationActivity.Task.WEB_FINISHED));
        mActivityOwner.startActivity(nextScreenIntent);
    }

    /**
     * The type values set by these four factories are the ones the switch in onStart dispatches
     * on; only the sign-in and sign-up intents carry credentials.
     */
    public static Intent createSignInIntent(Context context, String email, String password) {
        Intent intent = IntentUtils.createIntent(context, LoginActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        return intent;
    }

    public static Intent createSignUpIntent(Context context, String email, String password) {
        Intent intent = IntentUtils.createIntent(context, LoginActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        return intent;
    }

    public static Intent createMyAvastSignUpIntent(Context context) {
        Intent intent = IntentUtils.createIntent(context, LoginActivity.class);
        intent.putExtra("type", 2);
        return intent;
    }

    public static Intent createDelayedSignInIntent(Context context) {
        Intent intent = IntentUtils.createIntent(context, LoginActivity.class);
        intent.putExtra("type", 3);
        return intent;
    }

    /**
     * INVISIBLE hides the loader but keeps its layout space. The subtitle changes to the
     * verify-email text and a login is sent with the stored email and password.
     */
    private void retrySignIn() {
        loader.setVisibility(View.INVISIBLE);
        subtitle.setText(verifyEmailText);
        try {
            myAvastProvider.login(email, password);
        } catch (IllegalStateException e) {
            showSignUpError();
            LH.log.error(e, "My Avast sign in failed.");
        }
    }

    /**
     * For type 1 the first connect means only that the account was created, so afterSignup is set
     * and a real login follows. Any later connect, or any other type, counts as success.
     */
    @Override
    public void onConnected(AvastAccount avastAccount, List<CustomTicket> list) {
        removeSuppressedActivities();
        if (type == 1 && !afterSignup) {
            afterSignup = true;
            // Posted: the sign-in starts once this callback has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    retrySignIn();
                }
            });
        } else {
            onConnectSuccess();
        }
    }

    /**
     * While afterSignup is set, error 301 schedules another login 10000 ms later if the screen is
     * not paused, and checks paused again when that runs. Example: sign-up succeeds, login returns
     * 301, 10 s later another login returns 301, and so on until the user verifies and onConnected
     * reaches onConnectSuccess. Any other code clears afterSignup and falls through to the mapping
     * below.
     */
    @Override
    public void onConnectError(AvastAccount failedAvastAccount, int errorCode) {
        removeSuppressedActivities();

        if (afterSignup) {
            // account not verified yet: keep retrying the sign-in
            if (errorCode == 301) {
                if (!paused) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!paused) {
                                retrySignIn();
                            }
                        }
                    }, 10000);
                }

                // The return keeps a 301 during the retry loop from reaching the switch, which
                // would toast and finish.
                return;
            } else {
                afterSignup = false;
            }
        }

        // Most codes show a toast and finish through showError. Codes 30 and 32 only log, so the
        // screen stays open, and unknown codes do nothing. Codes 205 and 303 share the captcha
        // message, and 301 reaches this switch only outside the retry loop.
        switch (errorCode) {
            case 10:
                LH.log.debug("Missing credentials");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 12:
                LH.log.debug("Communication failed while attempting to sign in");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 13:
                LH.log.debug("Communication failed while attempting to sign up");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 14:
                LH.log.debug("Missing ticket to connect device with Avast Account");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 16:
                LH.log.debug("Missing UUID");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 20:
                LH.log.debug("Google sign-in failed");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 21:
                LH.log.debug("Unable to obtain authorization token while signing into Google");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 30:
                LH.log.debug("Facebook sign-in cancelled by user");
                break;
            case 31:
                LH.log.debug("Facebook sign-in failed");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 32:
                LH.log.debug("User and/or Facebook denied our access to user's e-mail");
                break;
            case 100:
                LH.log.debug("Missing ticket to connect device with Avast Account");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 101:
                LH.log.debug("Communication with Avast Account failed");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 200:
                LH.log.debug("E-mail is already used for some Avast Account.");
                showError(com.avast.android.antitheft.R.string.err_email_used);
                break;
            case 201:
                LH.log.debug("Invalid username");
                showError(com.avast.android.antitheft.R.string.err_invalid_credentials);
                break;
            case 202:
                LH.log.debug("Invalid password");
                showError(com.avast.android.antitheft.R.string.err_invalid_credentials);
                break;
            case 205:
            case 303:
                LH.log.debug("Captcha is required");
                showError(com.avast.android.antitheft.R.string.err_captcha_required);
                break;
            case 300:
                LH.log.debug("Invalid username or password");
                showError(com.avast.android.antitheft.R.string.err_invalid_credentials);
                break;
            case 301:
                LH.log.debug("Account not verified. You should go to e-mail and verify account");
                showError(com.avast.android.antitheft.R.string.err_sign_in_account_not_verified);
                break;
            case 302:
                LH.log.debug("Server is overloaded");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            case 1000:
                LH.log.debug("Unable to connect user");
                showError(com.avast.android.antitheft.R.string.err_authorization_failed);
                break;
            default:
                break;
        }
    }

    /**
     * The server asks for a captcha: the code names the picture the dialog shows.
     */
    @Override
    public void onAuthCodeReceived(String authCode) {
        // The code string goes into the dialog's arguments under "captcha"; CAPTCHA_TAG is how
        // onCaptchaEntered finds the dialog again.
        removeSuppressedActivities();
        CaptchaDialogFragment dialog = new CaptchaDialogFragment();
        Bundle args = new Bundle();
        args.putString("captcha", authCode);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), CAPTCHA_TAG);
    }

    /**
     * Dismisses the dialog found by CAPTCHA_TAG and then sends the answer. A provider
     * IllegalStateException shows the generic failure and finishes.
     */
    @Override
    public void onCaptchaEntered(String code) {
        ((DialogFragment) getSupportFragmentManager().findFragmentByTag(CAPTCHA_TAG)).dismiss();
        try {
            AvastAccountManager.getInstance().sendCaptchaAnswer(code);
        } catch (IllegalStateException e) {
            showSignUpError();
            LH.log.error(e, "My Avast sign in failed.");
        }
    }

    /**
     * Cancelling the captcha ends the screen with the captcha-required toast.
     */
    @Override
    public void onCaptchaCancelled() {
        showError(com.avast.android.antitheft.R.string.err_captcha_required);
    }

    /**
     * The generic failure path used when a provider call throws IllegalStateException.
     */
    private void showSignUpError() {
        LH.log.debug("Unable to connect user");
        showError(com.avast.android.antitheft.R.string.err_authorization_failed);
    }

    private void showInvalidPasswordError() {
        LH.log.debug("Invalid password");
        showError(com.avast.android.antitheft.R.string.err_invalid_credentials);
    }

    /**
     * Every caller ends the activity here, right after a long toast.
     */
    private void showError(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
        finish();
    }

    private void addSuppressedActivities() {
        for (Class activityClass : getSuppressedActivities()) {
            requestPinProvider.registerRequestPinCallback(activityClass);
        }
    }

    /**
     * Mirrors addSuppressedActivities for the same list; it runs at the start of each connect
     * result, error and captcha request.
     */
    private void removeSuppressedActivities() {
        for (Class activityClass : getSuppressedActivities()) {
            requestPinProvider.unregisterRequestPinCallback(activityClass);
        }
    }
}

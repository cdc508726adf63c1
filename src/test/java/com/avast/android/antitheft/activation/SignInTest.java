package com.avast.android.antitheft.activation;

import static com.avast.android.antitheft.Screens.click;
import static com.avast.android.antitheft.Screens.next;
import static com.avast.android.antitheft.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.avast.android.account.AccountTestSupport;
import com.avast.android.account.activity.SocialSignInTest;
import com.avast.android.antitheft.R;
import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.EmailLoginActivity;
import com.avast.android.antitheft.activation.activity.EmailSignUpActivity;
import com.avast.android.antitheft.activation.activity.LoginActivity;
import com.avast.android.antitheft.activation.activity.LoginTypeActivity;
import com.avast.android.antitheft.activation.fragment.CaptchaDialogFragment;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The sign-in choice and the e-mail sign-in and sign-up screens, then the sign-in itself
 * against the stand-in identity server, Google and Facebook.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AvastAntiTheftApplication.class)
public class SignInTest {

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void assertRefused(Activity activity, int button, int error) {
        click(activity.findViewById(button));
        assertEquals(activity.getString(error), ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    private static Intent login(Intent intent, int type) {
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        return intent;
    }

    @Test
    public void theChoiceLeadsToEachSignInAndTheEmailScreensRefuseBadFields() throws Exception {
        Screens.sdk();
        LoginTypeActivity choice = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        click(choice.findViewById(com.avast.android.at_play.R.id.btn_facebook));
        login(started(choice), 2);
        click(choice.findViewById(com.avast.android.at_play.R.id.btn_google));
        login(started(choice), 3);
        click(choice.findViewById(com.avast.android.at_play.R.id.btn_email));
        assertEquals(EmailLoginActivity.class.getName(), started(choice).getComponent().getClassName());

        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        assertRefused(email, com.avast.android.at_play.R.id.btn_login, R.string.invalid_email_error);
        fill(email, com.avast.android.at_play.R.id.et_email, "owner@example");
        assertRefused(email, com.avast.android.at_play.R.id.btn_login, R.string.invalid_email_error);
        fill(email, com.avast.android.at_play.R.id.et_email, "owner@example.com");
        fill(email, com.avast.android.at_play.R.id.et_password, "short");
        assertRefused(email, com.avast.android.at_play.R.id.btn_login, R.string.password_length_error);
        fill(email, com.avast.android.at_play.R.id.et_password, "secret-1");
        click(email.findViewById(com.avast.android.at_play.R.id.btn_login));
        Intent signIn = login(started(email), 0);
        assertEquals("owner@example.com", signIn.getStringExtra("email"));
        assertEquals("secret-1", signIn.getStringExtra("password"));
        click(email.findViewById(com.avast.android.at_play.R.id.btn_forgot));
        assertEquals(Intent.ACTION_VIEW, started(email).getAction());
        click(email.findViewById(com.avast.android.at_play.R.id.btn_signup));
        assertEquals(EmailSignUpActivity.class.getName(), started(email).getComponent().getClassName());

        EmailSignUpActivity signUp = Robolectric.buildActivity(EmailSignUpActivity.class).setup().get();
        fill(signUp, com.avast.android.at_play.R.id.txt_email, "owner@example.com");
        fill(signUp, com.avast.android.at_play.R.id.txt_password, "secret-1");
        fill(signUp, com.avast.android.at_play.R.id.txt_repeat_password, "secret-2");
        assertRefused(signUp, com.avast.android.at_play.R.id.btn_signup, R.string.password_doesnt_match_error);
        fill(signUp, com.avast.android.at_play.R.id.txt_repeat_password, "secret-1");
        click(signUp.findViewById(com.avast.android.at_play.R.id.btn_signup));
        assertEquals("secret-1", login(started(signUp), 1).getStringExtra("password"));
    }

    private static LoginActivity loginAs(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void assertBackToChecklist() throws Exception {
        Intent next = next();
        assertTrue(Screens.appComponent().appSettingsModel().isSecondStepCompleted());
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivationActivity.Task.WEB_FINISHED.name(), next.getStringExtra("task"));
    }

    @Test
    public void aNewAccountSignsInAndRepeatedWrongPasswordsBringACaptcha() throws Exception {
        MyAvastProvider myAvast = Screens.sdk().getMyAvastProvider();
        String email = AccountTestSupport.newEmail();
        loginAs(LoginActivity.createSignUpIntent(Screens.app(), email, "secret-1"));
        SdkSetup.await(myAvast::isLoggedIn);
        assertBackToChecklist();
        myAvast.logout();
        Screens.appComponent().appSettingsModel().setLoggedIn(false);

        for (int i = 0; i < 3; i++) {
            LoginActivity wrong = loginAs(LoginActivity.createSignInIntent(Screens.app(), email, "secret-2"));
            SdkSetup.await(wrong::isFinishing);
            assertEquals(wrong.getString(R.string.err_invalid_credentials), ShadowToast.getTextOfLatestToast());
        }
        LoginActivity right = loginAs(LoginActivity.createSignInIntent(Screens.app(), email, "secret-1"));
        SdkSetup.await(() -> Screens.dialog(right, CaptchaDialogFragment.class) != null);
        CaptchaDialogFragment captcha = Screens.dialog(right, CaptchaDialogFragment.class);
        String picture = captcha.getArguments().getString("captcha");
        captcha.vEditCaptcha.setText(picture.substring(picture.lastIndexOf('/') + 1, picture.length() - 4));
        click(captcha.getDialog().findViewById(com.avast.android.at_play.R.id.btn_send));
        SdkSetup.await(myAvast::isLoggedIn);
        assertBackToChecklist();
    }

    @Test
    public void aSignUpLeftAndReturnedToSignsInAgain() throws Exception {
        MyAvastProvider myAvast = Screens.sdk().getMyAvastProvider();
        ActivityController<LoginActivity> signUp = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createSignUpIntent(Screens.app(), AccountTestSupport.newEmail(), "secret-1")).setup();
        SdkSetup.await(myAvast::isLoggedIn);
        assertBackToChecklist();

        // the owner switches to the mail app and back
        signUp.pause().stop().restart().start().resume();
        assertBackToChecklist();
        Screens.idle();
        assertFalse(signUp.get().isFinishing());
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * The Google and Facebook screens are not run: their stand-ins issue the token that the
     * screen would hand back (as in SocialSignInTest).
     */
    @Test
    @Config(shadows = {SocialSignInTest.PlayServicesInstalled.class, SocialSignInTest.GraphOnStandIn.class},
            instrumentedPackages = {"com.google.android.gms.common", "com.facebook"})
    public void googleAndFacebookSignIn() throws Exception {
        MyAvastProvider myAvast = Screens.sdk().getMyAvastProvider();
        String email = AccountTestSupport.newEmail();
        LoginActivity google = loginAs(LoginActivity.createDelayedSignInIntent(Screens.app()));
        Intent signIn = next();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        String location = AccountTestSupport.redirect("/o/oauth2/auth?response_type=id_token&redirect_uri=http://localhost&login_hint=" + Uri.encode(email));
        String idToken = Uri.parse(location.replace('#', '?')).getQueryParameter("id_token");
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + email.hashCode() + "\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"" + email + "\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        SdkSetup.await(myAvast::isLoggedIn);
        assertEquals(email, myAvast.getEmails().get(0));
        assertBackToChecklist();

        myAvast.logout();
        Screens.appComponent().appSettingsModel().setActivationFinished(true);
        String fbEmail = AccountTestSupport.newEmail();
        LoginActivity facebook = loginAs(LoginActivity.createMyAvastSignUpIntent(Screens.app()));
        assertEquals("com.facebook.FacebookActivity", started().getComponent().getClassName());
        location = AccountTestSupport.redirect("/dialog/oauth?redirect_uri=fbconnect://success&email=" + Uri.encode(fbEmail));
        Uri fragment = Uri.parse(location.replace('#', '?'));
        AccessToken token = new AccessToken(fragment.getQueryParameter("access_token"), FacebookSdk.getApplicationId(),
                fragment.getQueryParameter("user_id"), Collections.singleton("email"), null, null, null, null, null);
        ((FacebookCallback<LoginResult>) field(field(facebook, "socialDelegate"), "mFacebookIdentity"))
                .onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.<String>emptySet()));
        SdkSetup.await(() -> myAvast.isLoggedIn() && myAvast.getEmails().contains(fbEmail));
        assertEquals(DashboardActivity.class.getName(), next().getComponent().getClassName());
    }
}

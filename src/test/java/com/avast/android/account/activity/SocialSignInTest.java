package com.avast.android.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.avast.android.account.AccountTestSupport;
import com.avast.android.account.AccountTestSupport.Connect;
import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.model.AvastAccount;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Google and Facebook sign-in with the real libraries: their sign-in screens are not run; the
 * stand-in Google and Facebook issue the token that the screen would hand back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SocialSignInTest.PlayServicesInstalled.class, SocialSignInTest.GraphOnStandIn.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.facebook"})
public class SocialSignInTest {

    /** The device has Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesInstalled {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * Graph requests of the Facebook SDK go to the stand-in backend, over a connection as Android
     * opens it: the JDK's refuses a GET in the chunked mode that the SDK sets.
     */
    @Implements(GraphRequest.class)
    public static class GraphOnStandIn {
        @Implementation
        protected static HttpURLConnection createConnection(URL url) throws IOException {
            URL standIn = new URL("https", "localhost", AccountTestSupport.backendPort(), url.getFile());
            return (HttpURLConnection) standIn.openConnection();
        }
    }

    private FragmentActivity activity;
    private AvastAccountManager manager;
    private SocialActivityDelegate delegate;
    private final Connect listener = new Connect();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        manager = AccountTestSupport.start(activity.getApplicationContext(), null);
        manager.addListener(listener);
        delegate = new SocialActivityDelegate(activity);
        delegate.connect();
        delegate.selectGoogleClient();
    }

    @Test
    public void signInWithGoogle() throws Exception {
        String email = AccountTestSupport.newEmail();
        manager.loginWithGoogle();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());

        // what the sign-in screen returns for the account the user picked
        String location = AccountTestSupport.redirect("/o/oauth2/auth?response_type=id_token&redirect_uri=http://localhost&login_hint=" + Uri.encode(email));
        String idToken = Uri.parse(location.replace('#', '?')).getQueryParameter("id_token");
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + email.hashCode() + "\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"" + email + "\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        delegate.handleActivityResult(signIn.requestCode, Activity.RESULT_OK, data);

        listener.awaitAfter(0);
        AvastAccount connected = listener.connected.get(0);
        assertNotNull(connected);
        assertEquals(email, connected.getEmail());
        assertEquals(email, manager.getAccounts().get(0).getEmail());
    }

    @Test
    public void signInWithFacebook() throws Exception {
        String email = AccountTestSupport.newEmail();
        manager.loginWithFacebook();
        assertEquals("com.facebook.FacebookActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // what the Facebook login screen returns for the user who signed in
        String location = AccountTestSupport.redirect("/dialog/oauth?redirect_uri=fbconnect://success&email=" + Uri.encode(email));
        Uri fragment = Uri.parse(location.replace('#', '?'));
        AccessToken token = new AccessToken(fragment.getQueryParameter("access_token"), FacebookSdk.getApplicationId(),
                fragment.getQueryParameter("user_id"), Collections.singleton("email"), null, null, null, null, null);
        delegate.mFacebookIdentity.onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.<String>emptySet()));

        listener.awaitAfter(0);
        assertEquals(email, listener.connected.get(0).getEmail());
        assertEquals(email, manager.getAccounts().get(0).getEmail());
    }
}

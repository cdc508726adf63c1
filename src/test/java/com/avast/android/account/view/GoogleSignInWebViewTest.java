package com.avast.android.account.view;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.avast.android.account.AccountTestSupport;
import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.listener.VerifyGoogleAccountListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static com.avast.android.account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInWebViewTest {

    private FragmentActivity activity;
    private GoogleSignInWebView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AvastAccountManager manager = AccountTestSupport.start(activity.getApplicationContext(), null);
        manager.addListener(new VerifyGoogleAccountListener() {
            @Override
            public void onVerified() {
                events.add("verified");
            }

            @Override
            public void onVerifyFailed() {
                events.add("failed");
            }
        });
        view = new GoogleSignInWebView(activity);
    }

    /** Signs in as the page would for the given account and feeds the redirect to the web view. */
    private void signIn(String recoveryAccount, String signedInAccount) throws Exception {
        view.signIn(recoveryAccount, new GoogleSignInWebView.GoogleSignInCallback() {
            @Override
            public void onPageLoaded() {
            }

            @Override
            public void onAuthCodeReceived(String code) {
                // as ResetPinFragment does
                AvastAccountManager.getInstance().saveCredentials(code, recoveryAccount);
            }

            @Override
            public void onAccessDenied() {
                events.add("denied");
            }
        });
        WebView web = (WebView) view.getChildAt(0);
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        assertTrue(page.getQuery().contains("login_hint=" + recoveryAccount.replace("@", "%40")));
        String query = page.getQuery().replace("login_hint=" + recoveryAccount.replace("@", "%40"), "login_hint=" + signedInAccount);
        String redirect = AccountTestSupport.redirect(page.getPath() + "?" + query);
        shadowOf(web).getWebViewClient().onPageStarted(web, redirect, null);
    }

    @Test
    public void codeOfTheRecoveryAccountIsVerified() throws Exception {
        String email = AccountTestSupport.newEmail();
        signIn(email, email);
        await(() -> events.size() == 1);
        assertEquals("verified", events.get(0));
    }

    @Test
    public void codeOfAnotherAccountOrDenialFails() throws Exception {
        signIn(AccountTestSupport.newEmail(), AccountTestSupport.newEmail());
        await(() -> events.size() == 1);
        assertEquals("failed", events.get(0));

        view = new GoogleSignInWebView(activity);
        view.signIn("a@example.com", null);
        WebView web = (WebView) view.getChildAt(0);
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://localhost/?error=access_denied", null);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }
}

/*
 * Hosts a WebView that runs a Google OAuth code-flow sign-in and reports the outcome through
 * GoogleSignInCallback. signIn first wipes all cookies so no earlier session is reused.
 * loadSignInPage then installs a fresh WebViewClient and opens the consent page with the email as
 * login hint. The client watches each page start for the code redirect or an access-denied error,
 * blanks the page and fires the matching callback once.
 */
package com.avast.android.account.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * WebView component for Google Sign In
 */
public class GoogleSignInWebView extends LinearLayout {

    private WebView webView;

    public GoogleSignInWebView(Context context) {
        this(context, null);
    }

    public GoogleSignInWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoogleSignInWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    private void initWebView() {
        // Built on the application context rather than the view's own context, and inserted as the
        // first child filling the whole layout.
        webView = new WebView(getContext().getApplicationContext());
        addView(webView, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // For security reasons, disable saving passwords where supported
        if (Build.VERSION.SDK_INT <= 18) {
            settings.setSavePassword(false);
        }
    }

    public void signIn(final String email, final GoogleSignInCallback callback) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the cookie wipe is asynchronous, so the page load waits for
            // this completion callback; the page loads whatever the reported result is.
            cookieManager.removeAllCookies(new ValueCallback() {
                public void onReceiveValue(Object o) {
                    // cast o to boolean to know whether the operation succeeded, when the task succeeded o == true
                    onCookiesRemoved((Boolean) o);
                }

                public void onCookiesRemoved(Boolean removed) {
                    loadSignInPage(email, callback);
                }
            });
        } else {
            // Cookies are removed synchronously on SDKs prior to Lollipop
            cookieManager.removeAllCookie();
            loadSignInPage(email, callback);
        }
    }

    private void loadSignInPage(String loginHint, final GoogleSignInCallback callback) {
        // do not set new WebViewClient before cookies are deleted
        webView.setWebViewClient(new WebViewClient() {
            private boolean pageHandled;

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // This also fires for the blank page loaded after a result, so callers can see
                // onPageLoaded after onAuthCodeReceived or onAccessDenied.
                if (callback != null) {
                    callback.onPageLoaded();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The code must be the first query parameter: a redirect ending in "?code=abc"
                // matches, but one ending in "?state=x&code=abc" does not.
                boolean codeReceived = url.startsWith("http://localhost") && url.contains("?code=");

                if (!pageHandled) {
                    if (codeReceived) {
                        pageHandled = true;
                        Uri uri = Uri.parse(url);
                        // The url was already parsed into uri, so blanking the view does not lose
                        // the code read just below.
                        view.loadUrl("about:blank");
                        if (callback != null) {
                            callback.onAuthCodeReceived(uri.getQueryParameter("code"));
                        }
                    } else if (url.contains("error=access_denied")) {
                        pageHandled = true;
                        view.loadUrl("about:blank");
                        if (callback != null) {
                            callback.onAccessDenied();
                        }
                    }
                }
            }
        });

        // The email is URL-encoded so characters such as '+' or '@' survive as the login_hint
        // value; prompt=select_account still lets the user pick another account.
        webView.loadUrl("https://accounts.google.com/o/oauth2/auth?redirect_uri=http://localhost&response_type=code&client_id=YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com&scope=email&prompt=select_account&login_hint=" + Uri.encode(loginHint));
    }

    public interface GoogleSignInCallback {
        void onPageLoaded();

        void onAuthCodeReceived(String code);

        void onAccessDenied();
    }
}

/*
 * Hosts the payment provider page in a WebView. onCreate reads the URL and a client identifier
 * byte array from the host activity's intent, then onCreateView configures the WebView and starts
 * loading. The page talks back through three JavaScript interfaces and a custom WebViewClient,
 * each given this fragment. Loading is stopped when the fragment is destroyed.
 */
package com.avast.android.billing.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.avast.android.billing.IdRes;
import com.avast.android.billing.LayoutRes;
import com.avast.android.billing.internal.util.BillingLog;
import com.avast.android.billing.internal.util.ga.TrackedMultiToolFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that displays payment provider page in webview.
 */
public class WebPurchaseFragment extends TrackedMultiToolFragment {

	private WebView webView;

	/**
	 * Null when the extra is missing or empty. It is set in onCreate, which always runs before
	 * onCreateView loads it.
	 */
	private String paymentProviderUrl;

	/**
	 * This field and clientIdentifier are package-private, so other classes in this package can
	 * reach them.
	 */
	View progressView;

	byte[] clientIdentifier;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getActivity() != null) {
			Intent intent = getActivity().getIntent();
			if (intent != null && intent.hasExtra("paymentProviderUrl")) {
				paymentProviderUrl = intent.getStringExtra("paymentProviderUrl");
				// Turns an empty extra into null, so it is treated the same as a missing one.
				if (TextUtils.isEmpty(paymentProviderUrl)) {
					paymentProviderUrl = null;
				}
			}
			if (intent != null && intent.hasExtra("webPurchaseClientIdentifier")) {
				clientIdentifier = intent.getByteArrayExtra("webPurchaseClientIdentifier");
			}
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View webPurchaseFragmentView = inflater.inflate(LayoutRes.fragment_web_purchase, container, false);

		progressView = webPurchaseFragmentView.findViewById(IdRes.wait_progress_view);

		webView = (WebView) webPurchaseFragmentView.findViewById(IdRes.web_purchase_view);
		webView.setBackgroundColor(0);
		webView.setVerticalScrollBarEnabled(true);
		webView.setHorizontalScrollBarEnabled(true);
		// JavaScript is needed for the page's scripts and for the bridges added below. Form data
		// and passwords are not saved, and the cache is bypassed.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// add interfaces
		webView.addJavascriptInterface(new WebPurchaseFragment$WpResponseCodeInterface(this), "WP_RESPONSE_CODE");
		webView.addJavascriptInterface(new WebToastInterface(this), "WP_TOAST_INTERFACE");
		webView.addJavascriptInterface(new WebIdentityInterface(this), "WP_IDENTITY");

		// set custom webview client for catching specific urls
		webView.setWebViewClient(new WebPurchaseClient(this));

		BillingLog.debug("AvastGenericLic", "Purchase web view pushed to start loading");

		// The loadUrl overload that takes headers arrived in API 8. Older devices load the same
		// URL without the no-cache headers.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			Map<String, String> extraHeaders = new HashMap<String, String>(2);
			extraHeaders.put("Pragma", "no-cache");
			extraHeaders.put("Cache-Control", "no-cache");
			webView.loadUrl(paymentProviderUrl, extraHeaders);
		} else {
			webView.loadUrl(paymentProviderUrl);
		}
		return webPurchaseFragmentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		BillingLog.debug("AvastGenericLic", "Web purchase page destroyed");
		// Stops a pending load only while the fragment is attached and the view has been created.
		if (isAdded() && webView != null) {
			webView.stopLoading();
		}
		super.onDestroy();
	}

	/**
	 * Sets a fixed result code for the caller's onActivityResult. The fragment must be attached
	 * here, because getActivity() is used directly.
	 */
	final void finishWithResult() {
		getActivity().setResult(65006);
		getActivity().finish();
	}

	@Override
	public String getTrackingName() {
		return "subscription/webPurchase";
	}

}

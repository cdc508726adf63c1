package com.avast.android.billing.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.server.LicenseValidator;
import com.avast.android.billing.model.WebPurchaseBuilder;
import com.avast.android.chilli.StringResources;
import com.avast.android.view.AppToast;

/**
 * Gets the payment page of a web purchase and opens it (request 6655).
 */
class WebPurchaseTask extends AsyncTask<Void, Void, String> {
	private final SubscriptionFragment fragment;
	private final WebPurchaseBuilder builder;
	private final Context context;

	WebPurchaseTask(SubscriptionFragment fragment, WebPurchaseBuilder builder) {
		this.fragment = fragment;
		this.builder = builder;
		this.context = fragment.getActivity().getApplicationContext();
	}

	@Override
	protected String doInBackground(Void... params) {
		return LicenseValidator.requestWebPurchaseUrl(context, builder.build());
	}

	@Override
	protected void onPostExecute(String url) {
		if (!fragment.isAdded()) {
			return;
		}
		if (url == null) {
			AppToast.makeText(fragment.getActivity(), StringResources.getString(StringRes.web_purchase_failed),
				Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = new Intent(fragment.getActivity(), WebPurchaseActivity.class);
		intent.putExtra("paymentProviderUrl", url);
		fragment.startActivityForResult(intent, 6655);
	}
}

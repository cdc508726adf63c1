/*
 * Base activity that hands lifecycle steps, menu selection and system-service lookup to a billing
 * delegate from BillingCore, with most lifecycle calls running after the superclass handler. It
 * also copies an Intent's action, data URI and extras into a Bundle for use as fragment arguments.
 * It can launch an IntentSender for a fragment by packing the fragment's index into the upper 16
 * bits of the request code and keeping the caller's code in the lower 16.
 */
package com.avast.android.billing.ui.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.BillingActivityDelegate;
import com.avast.android.billing.internal.BillingCore;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class BaseActivity extends SherlockFragmentActivity {

	/**
	 * The delegate is fetched when the activity is constructed, and each callback passes this
	 * activity so the delegate knows which one is calling.
	 */
	private BillingActivityDelegate mDelegate = BillingCore.getInstance();

	/**
	 * The action goes under "_action" and the data URI under "_uri", then all extras are copied on
	 * top, so an extra keyed "_action" or "_uri" overwrites them. A null intent gives an empty
	 * Bundle.
	 */
	public static Bundle intentToBundle(Intent intent) {
		Bundle args = new Bundle();

		if (intent != null) {
			if (intent.getAction() != null) {
				args.putString("_action", intent.getAction());
			}

    		Uri uri = intent.getData();
    		if (uri != null)
    			args.putParcelable("_uri", uri);

    		Bundle extras = intent.getExtras();
    		if (extras != null) {
    			args.putAll(extras);
    		}
		}

		return args;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mDelegate.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		mDelegate.onPostCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		mDelegate.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		mDelegate.onResume(this);
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();

		mDelegate.onPostResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		mDelegate.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		mDelegate.onStop(this);
	}

	@Override
	public void finish() {
		super.finish();

		mDelegate.onFinish(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		mDelegate.onDestroy(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

        mDelegate.onSaveInstanceState(this, outState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass handler is never called here, so every menu item goes to the delegate,
		// and its answer is returned as is.
		return mDelegate.onOptionsItemSelected(this, item);
	}

	public void startActivityWithIntent(Intent intent) {
		startActivity(intent);
	}

	public void startActivityOfClass(Class<? extends FragmentActivity> activityClass) {
		startActivityWithIntent(new Intent(this, activityClass));
	}

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode,
            Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
            throws IntentSender.SendIntentException {
        // -1 means no result is expected and passes through; any other code must fit in 16 bits,
        // e.g. 0xFFFF passes but 0x10000 throws.
        if (requestCode != -1 && (requestCode&0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                flagsValues, extraFlags);
    }

    public void startIntentSenderForFragment(Fragment fragment, IntentSender intent,
            int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
            throws IntentSender.SendIntentException {
        // With -1 no result comes back, so no fragment index is encoded.
        if (requestCode == -1) {
            super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                    flagsValues, extraFlags);
            return;
        }

        if ((requestCode&0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }

        // encode the fragment index into the upper 16 bits of the request code
        Bundle bundle = new Bundle();
        // putFragment writes the fragment manager's index for this fragment under "mIndex", which
        // is then read back as an int.
        getSupportFragmentManager().putFragment(bundle, "mIndex", fragment);
        int index = bundle.getInt("mIndex");

        // The index is shifted up by one so that index 0 still gives a nonzero upper half; e.g.
        // index 2 with request code 5 sends (3<<16)+5 = 196613.
        super.startIntentSenderForResult(intent, ((index+1)<<16) + (requestCode&0xffff), 
                fillInIntent, flagsMask, flagsValues, extraFlags);
    }

	@Override
	public Object getSystemService(String name) {
		// The delegate gets the first chance to supply the service, and the platform lookup runs
		// only when it returns null.
		Object service = mDelegate.getSystemService(this, name);

		if (service == null) {
			service = super.getSystemService(name);
		}

		return service;
	}

}

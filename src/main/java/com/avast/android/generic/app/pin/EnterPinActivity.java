/*
 * Full-screen activity that hosts EnterPinFragment and reports how the PIN prompt ends. The static
 * starters build the intent with either a local broadcast action or a callback id, and
 * startWithCallback may first register a wrapped PinCallback on the EventBus under that id.
 * onCreate copies both extras into the fragment's arguments and forwards key-ups to the fragment.
 * For a positive id, the back key sends a cancel message with arg1 2 before the default back
 * handling runs.
 */
package com.avast.android.generic.app.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.avast.android.generic.ConfigurationHelper;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.EventBus;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class EnterPinActivity extends SherlockFragmentActivity {

    private String localBroadcast;

    private EnterPinFragment pinFragment;

    private EventBus callbackHost;
    private int callbackHandlerId;

    private LayoutInflater layoutInflater;

    /**
     * context is used only to build the intent, and the caller fragment starts it. No callback id
     * is set, so onCreate reads -1 and neither this activity nor its fragment sends an EventBus
     * message.
     */
    public static void start(Context context, Fragment caller, String localBroadcastExtra) {
        Intent myIntent = new Intent(context, EnterPinActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent.putExtra("extra-local-broadcast", localBroadcastExtra);
        caller.startActivity(myIntent);
    }

    public static void startWithCallbackId(Context context, int id) {
        startWithCallback(context, id, null);
    }

    /**
     * Returns the registered wrapper, or null when callback is null; the id goes into the intent
     * either way. NEW_TASK lets a non-activity context start the activity, and SINGLE_TOP reuses
     * an instance that is already on top.
     */
    public static Handler.Callback startWithCallback(Context context, int id, PinCallback callback) {
        PinCallbackWrapper handler = null;
        if (callback != null) {
            handler = new PinCallbackWrapper(callback);
            ServiceLocator.get(context, EventBus.class).registerCallback(id, handler);
        }

        Intent myIntent = new Intent(context, EnterPinActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent.putExtra("callback_handler_id", id);
        context.startActivity(myIntent);
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localBroadcast = getIntent().getStringExtra("extra-local-broadcast");

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setTintColor(getResources().getColor(com.avast.android.generic.ColorIds.tint));

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setCustomView(LayoutIds.action_bar_custom_title);
            TextView mTitle = (TextView) ab.getCustomView().findViewById(ResourceIds.action_bar_title);
            mTitle.setText("");
        }

        callbackHost = ServiceLocator.get(this, EventBus.class);
        // The value is -1 when the extra is missing. Only ids above 0 trigger messages, both here
        // and in EnterPinFragment.
        callbackHandlerId = getIntent().getIntExtra("callback_handler_id", -1);

        setContentView(LayoutIds.activity_enter_pin);

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager has already restored the tagged fragment, so a
        // new one is added only when none exists. A restored fragment keeps its earlier arguments.
        pinFragment = (EnterPinFragment) fm.findFragmentByTag(EnterPinFragment.class.getCanonicalName());
        if (pinFragment == null) {
            Bundle args = new Bundle();
            args.putInt("callback_handler_id", callbackHandlerId);
            args.putString("extra-local-broadcast", localBroadcast);
            pinFragment = new EnterPinFragment();
            pinFragment.setArguments(args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(ResourceIds.fragment_container, pinFragment, EnterPinFragment.class.getCanonicalName());
            ft.commit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ConfigurationHelper.apply(this);
    }

    /**
     * Forwards hardware key presses to the PIN fragment.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // pinFragment is assigned in onCreate, so it is set before any key-up arrives. Codes the
        // fragment does not map are ignored there and still reach super.
        pinFragment.handleKeyCode(keyCode);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);

        // notify callback host
        if (callbackHandlerId > 0) {
            Message msg = new Message();
            msg.what = callbackHandlerId;
            // arg1 2 marks a cancel, whereas EnterPinFragment.finishWithSuccess sends 1 for
            // success.
            msg.arg1 = 2;
            callbackHost.sendMessage(msg);
        }

        super.onBackPressed();
    }

    @Override
    public Object getSystemService(String name) {
        // inflater cloned from the application context
        Object result;

        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            // The inflater is built lazily once and reused for every later request. cloneInContext
            // binds it to this activity, so views it inflates get the activity as their context,
            // including views inflated by fragments through LayoutInflater.from(this).
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(getApplicationContext()).cloneInContext(this);
            }

            result = layoutInflater;
        } else {
            result = super.getSystemService(name);
        }

        return result;
    }
}

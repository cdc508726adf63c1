package com.avast.android.sdk.antitheft.internal.lock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.WindowManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

import javax.inject.Inject;

/**
 * The full-screen activity under the lock overlay. It holds the host's lock layout, shows over the
 * keyguard and ignores Back. Each time it comes to the front the lock overlay comes back (see
 * {@link LockScreenService}). The local KILL broadcast finishes it.
 */
public class LockScreenActivity extends Activity {

    @Inject
    ConfigProvider mConfigProvider;

    private final BroadcastReceiver killReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AntiTheftCore.getInstance().getComponent().inject(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(mConfigProvider.getConfig().getLayoutId());

        LocalBroadcastManager.getInstance(this).registerReceiver(killReceiver,
                new IntentFilter("com.avast.android.sdk.antitheft.internal.lock.LockScreenActivity.KILL"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        startService(new Intent(this, LockScreenService.class));
    }

    @Override
    public void onBackPressed() {
        // only the PIN leaves the lock screen
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(killReceiver);
        super.onDestroy();
    }
}

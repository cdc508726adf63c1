/*
 * Base single-pane activity that closes itself when an authorization-failed broadcast arrives. It
 * registers a BaseActivityReceiver in onCreate and unregisters it in onDestroy, before the
 * superclass teardown.
 */
package com.avast.android.antitheft.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.generic.core.BaseSinglePaneActivity;

public class AuthorizedBaseSinglePaneActivity extends BaseSinglePaneActivity {

    private BaseActivityReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        receiver = new BaseActivityReceiver(this);
        receiver.register();
    }

    @Override
    protected void onDestroy() {
        receiver.unregister();
        receiver = null;

        super.onDestroy();
    }
    
    @Override
    protected Fragment createFragment() {
        return null;
    }
}

package com.avast.android.antitheft.app.lock;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that finishes immediately after it is created.
 */
public class DummyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes inside onCreate, so no screen is left behind after it starts.
        finish();
    }
}

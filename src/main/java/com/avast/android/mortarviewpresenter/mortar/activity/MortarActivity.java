package com.avast.android.mortarviewpresenter.mortar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

/**
 * An activity with its own {@link MortarScope}, a child of the application scope named after the
 * activity class. The scope outlives configuration changes and is destroyed when the activity
 * finishes.
 */
public abstract class MortarActivity extends AppCompatActivity implements IHasScope {

    private MortarScope mScope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The scope and the injection come before super.onCreate, which may already restore
        // fragments that look up their screen scopes through this activity.
        mScope = MortarScope.findChild(getApplicationContext(), getScopeName());
        if (mScope == null) {
            MortarScope.Builder builder = MortarScope.buildChild(getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner());
            onPreCreateScope(builder);
            onCreateScope(builder);
            mScope = builder.build(getScopeName());
        }
        performInjection();
        BundleServiceRunner.getBundleServiceRunner(mScope).onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected String getScopeName() {
        return getClass().getName();
    }

    protected void onPreCreateScope(MortarScope.Builder builder) {
    }

    protected void onCreateScope(MortarScope.Builder builder) {
    }

    protected void performInjection() {
    }

    @Override
    public Object getSystemService(String name) {
        if (mScope != null && mScope.hasService(name)) {
            return mScope.getService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleServiceRunner.getBundleServiceRunner(mScope).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && mScope != null) {
            mScope.destroy();
            mScope = null;
        }
    }

    @Override
    public MortarScope getScope() {
        return mScope;
    }
}

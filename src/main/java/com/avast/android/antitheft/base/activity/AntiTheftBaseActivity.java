/*
 * Base activity that builds the activity-level Dagger component into its Mortar scope, injects its
 * fields from that component, and attaches itself as the view of each owner presenter. Through
 * those owners, presenters reach the toolbar, options menu, action mode, dialogs and activity
 * events. onCreate attaches five owners after the content view is set; onDestroy detaches them
 * before the superclass teardown and only then hands the activity to the leak watcher. Menu,
 * result, permission, resume and back events are forwarded to the matching owner, and screen
 * tracking runs on resume and pause. Dialogs are shown through the support fragment manager, and
 * positive clicks reach the dialog wrapper by request code.
 */
package com.avast.android.antitheft.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.antitheft.tracking.event.InteractiveModeStartedEvent;
import com.avast.android.at_play.R;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragmentActivity;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import mortar.MortarScope;

public abstract class AntiTheftBaseActivity extends MortarFragmentActivity
    implements ActionModeOwner.IHasActionMode, ISimpleDialogListener, MortarOptionsMenuOwner.IHasOptionsMenu,
    MortarActivityOwner.IActivity, ToolbarOwner.IActivity, MortarDialogWrapper.IDialogOwner {

    /**
     * Filled by performInjection from the component that onCreateScope registers.
     */
    @Inject protected RefWatcher mRefWatcher;
    @Inject protected Bus mBus;
    @Inject protected Tracker mTracker;

    @Inject protected MortarActivityOwner mActivityOwner;
    @Inject protected MortarOptionsMenuOwner mOptionsMenuOwner;
    @Inject protected ToolbarOwner mToolbarOwner;
    @Inject protected ActionModeOwner mActionModeOwner;
    @Inject protected BurgerProvider mBurgerProvider;
    @Inject protected AppSettingsModel mAppSettingsModel;
    @Inject protected MortarDialogWrapper mDialogWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain R.id.main, which getContainerViewId names as the fragment
        // container.
        setContentView(R.layout.activity_base);

        // Attached after setContentView, so the base layout already exists when the owners take
        // the view.
        mActivityOwner.takeView(this);
        mToolbarOwner.takeView(this);
        mOptionsMenuOwner.takeView(this);
        mActionModeOwner.takeView(this);
        mDialogWrapper.takeView(this);

        // Logged on every creation, including re-creation after a configuration change.
        mBurgerProvider.trackEvent(new InteractiveModeStartedEvent());
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so no owner still points at this activity once it is
        // destroyed.
        mActivityOwner.dropView(this);
        mToolbarOwner.dropView(this);
        mOptionsMenuOwner.dropView(this);
        mActionModeOwner.dropView(this);
        mDialogWrapper.dropView(this);

        super.onDestroy();

        // Watched only after the superclass teardown, when nothing should reference the activity;
        // if something still holds it, the leak watcher reports it.
        mRefWatcher.watch(this);
    }

    @Override
    protected void onCreateScope(MortarScope.Builder builder) {
        // Built from the app component found on the application context, then registered under
        // DaggerService.serviceName so this scope can serve it to performInjection and child
        // code.
        AntiTheftBaseActivityComponent antiTheftBaseActivityComponent = DaggerAntiTheftBaseActivityComponent.builder()
                .appComponent((AppComponent) DaggerService.getService(getApplicationContext()))
                .build();

        builder.withService(DaggerService.serviceName, antiTheftBaseActivityComponent);
    }

    /**
     * Reads the component back from this activity's scope, so onCreateScope must have registered
     * it already; the cast requires the stored service to be a
     * DaggerAntiTheftBaseActivityComponent.
     */
    @Override
    protected void performInjection() {
        ((DaggerAntiTheftBaseActivityComponent) DaggerService.getService(this)).inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Owner contributions are added before the superclass builds its part of the menu.
        mOptionsMenuOwner.dispatchCreateOptionsMenu(getMenuInflater(), menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The owner gets the first chance; only an item it does not handle reaches the superclass.
        return mOptionsMenuOwner.dispatchOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public int getContainerViewId() {
        return R.id.main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mActivityOwner.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        mActivityOwner.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityOwner.dispatchResume();
        // The screen name is the runtime subclass's simple name; for example, a subclass named
        // MainActivity is tracked as "MainActivity".
        mTracker.trackActivityScreen(this, getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        // Tracking ends before super.onPause, the reverse of onResume, which starts it after
        // super.onResume.
        mTracker.endActivity(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // A true result means an owner consumed the press, so the default back handling is
        // skipped.
        if (!mActivityOwner.dispatchBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Copies the message, title and both button texts from the wrapper's builder into a
     * SimpleDialogFragment; button clicks come back through the ISimpleDialogListener methods
     * below.
     */
    public void showDialog(MortarDialogWrapper.DialogBuilder dialogBuilder) {
        SimpleDialogFragment.SimpleDialogBuilder builder = SimpleDialogFragment
                .createBuilder(this, getSupportFragmentManager());

        builder.setMessage(dialogBuilder.getMessage());
        builder.setTitle(dialogBuilder.getTitle());
        builder.setPositiveButton(dialogBuilder.getPositiveText());
        builder.setNegativeButton(dialogBuilder.getNegativeText());
        builder.show();
    }

    @Override
    public void showDialog(SimpleDialogFragment simpleDialogFragment) {
        simpleDialogFragment.show(getSupportFragmentManager(), simpleDialogFragment.getTag());
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Only positive clicks are forwarded; the request code tells the wrapper which dialog was
        // confirmed.
        mDialogWrapper.dispatchDialogResult(requestCode);
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {}

    @Override
    public void onNeutralButtonClicked(int requestCode) {}
}

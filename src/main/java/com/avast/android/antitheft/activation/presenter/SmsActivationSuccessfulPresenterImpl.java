/*
 * Presents the screen shown after SMS activation succeeds, and sends every way of leaving it back
 * into the activation activity with the SMS_FINISHED task. On entering its Mortar scope it
 * registers with the options-menu owner and as the activity's back-press listener, and on exiting
 * it removes the menu listener before the superclass exits. Both the home menu item and the back
 * button call finishSmsActivation, which takes its context from the attached view.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.ISmsActivationSuccessfulView;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

import mortar.MortarScope;

public class SmsActivationSuccessfulPresenterImpl extends ScreenPresenter<ISmsActivationSuccessfulView> implements MortarOptionsMenuOwner.IOptionsMenuListener, MortarActivityOwner.BackPressedListener {

    private MortarActivityOwner activityOwner;

    private MortarOptionsMenuOwner optionsMenuOwner;

    @Inject
    public SmsActivationSuccessfulPresenterImpl(MortarActivityOwner activityOwner, MortarOptionsMenuOwner optionsMenuOwner) {
        this.activityOwner = activityOwner;
        this.optionsMenuOwner = optionsMenuOwner;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);

        // Registering in onEnterScope ties the menu listener to the scope's lifetime, matching the
        // removal in onExitScope.
        optionsMenuOwner.addListener(this);

        activityOwner.setBackPressedListener(this);
    }

    @Override
    protected void onExitScope() {
        optionsMenuOwner.removeListener(this);

        super.onExitScope();
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
    }

    /**
     * Builds the intent from getView().getContext(), so a view must be attached whenever the up
     * button or back press reaches this method.
     */
    public void finishSmsActivation() {
        Intent intent = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.SMS_FINISHED);

        activityOwner.startActivity(intent);
    }

    /**
     * Adds no items: the presenter only reacts to the home item the toolbar already provides.
     */
    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is consumed; any other id is reported as not handled by returning
        // false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishSmsActivation();
                return true;

            default:
                return false;
        }
    }

    /**
     * Replaces default back navigation with the activation flow on every press.
     */
    @Override
    public boolean onBackPressed() {
        finishSmsActivation();
        return true; // we handled back press
    }
}

/*
 * Activation step that walks the user through granting permissions one at a time on a single
 * reused layout. The injected presenter decides which permission comes next and calls one of the
 * show methods. Each show method rewrites the toolbar title, icon, description and continue-button
 * label. Taps on continue and settings, and the acknowledgement from the missing-usage-stats
 * dialog, all go back to the presenter. The fragment attaches to the presenter in onViewCreated,
 * after its views are bound, and detaches in onDestroy.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.RequestPermissionsScreen;
import com.avast.android.antitheft.activation.RequestPermissionsScreenComponent;
import com.avast.android.antitheft.activation.presenter.RequestPermissionsPresenterImpl;
import com.avast.android.antitheft.activation.view.IRequestPermissionsView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class RequestPermissionsFragment extends AntiTheftBaseFragment implements IAckDialogReceiver, IRequestPermissionsView {

    /**
     * The view fields below are set by the view binder in onViewCreated; they are null before
     * binding and again after unbinding, so the show methods are only valid in between.
     */
    Toolbar toolbar;

    Button continueButton;

    Button settingsButton;

    TextView description;

    ImageView icon;

    /**
     * Filled from the screen component in performInjection; onViewCreated dereferences both
     * fields, so injection must already have run.
     */
    @Inject
    RequestPermissionsPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static RequestPermissionsFragment newInstance() {
        return new RequestPermissionsFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new RequestPermissionsScreen(this);
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.PERMISSIONS;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before takeView, so the view fields are already set if the presenter
        // calls a show method as soon as it receives the view.
        ButterKnife.bind(this, view);
        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mPresenter.takeView(this);
        // The settings button starts hidden. Only showAdditionalPermissions with isLg true makes
        // it visible, and only showWriteSettingsPermission hides it again. The other show methods
        // leave its visibility as they found it.
        settingsButton.setVisibility(View.GONE);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // DaggerService pulls this screen's component out of the given context, and inject fills
        // mPresenter and mToolbarOwner through the members injector.
        RequestPermissionsScreenComponent screenComponent = DaggerService.getService(context);
        screenComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        // The view is detached from the presenter before the base class tears down, so the
        // presenter stops calling a fragment that is being destroyed.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    public void onContinue() {
        mPresenter.requestNextPermission();
    }

    @Override
    public Context getContext() {
        // Callers that reach this fragment through the view interface get the base fragment's
        // scoped context, not the plain one.
        return getScopedContext();
    }

    public void onSettings() {
        mPresenter.openAppSettings();
    }

    @Override
    public void showBasicPermissions() {
        mToolbarOwner.getActionBar().setTitle(R.string.basic_permissions_title);
        icon.setImageResource(com.avast.android.at_play.R.drawable.ic_permission_basic);
        description.setText(R.string.request_permissions_intro);
        continueButton.setText(R.string.request_permissions);
    }

    @Override
    public void showAdditionalPermissions(boolean isLg) {
        mToolbarOwner.getActionBar().setTitle(R.string.basic_permissions_title);
        // When isLg is true, the settings button is shown and the description becomes the settings
        // format string with the additional-permissions text inserted at its specifier. For
        // example, a format "Open %s" yields "Open " followed by that text. Otherwise the
        // additional-permissions text is shown as it is.
        if (isLg) {
            settingsButton.setVisibility(View.VISIBLE);
            description.setText(String.format(getString(R.string.request_permissions_additional_settings), getString(R.string.request_permissions_additional)));
        } else {
            description.setText(R.string.request_permissions_additional);
        }
        icon.setImageResource(com.avast.android.at_play.R.drawable.ic_permission_basic);
        continueButton.setText(R.string.request_permissions);
    }

    @Override
    public void showSystemOverlayPermission() {
        mToolbarOwner.getActionBar().setTitle(R.string.request_system_overlay_title);
        icon.setImageResource(com.avast.android.at_play.R.drawable.ic_permission_overlay);
        description.setText(R.string.request_permissions_system_overlay);
        continueButton.setText(R.string.permissions_go_to_settings);
    }

    @Override
    public void showWriteSettingsPermission() {
        mToolbarOwner.getActionBar().setTitle(R.string.write_settings_title);
        icon.setImageResource(com.avast.android.at_play.R.drawable.ic_permission_write);
        description.setText(R.string.request_permissions_write_settings);
        continueButton.setText(R.string.permissions_go_to_settings);
        settingsButton.setVisibility(View.GONE);
    }

    @Override
    public void showDeviceAdminPermission() {
        mToolbarOwner.getActionBar().setTitle(R.string.device_admin_title);
        icon.setImageResource(com.avast.android.at_play.R.drawable.ic_permission_admin);
        description.setText(R.string.device_admin_intro_subtitle);
        continueButton.setText(R.string.permissions_go_to_settings);
    }

    @Override
    public void showUsageStatsPermission() {
        mToolbarOwner.getActionBar().setTitle(R.string.usage_stats_title);
        icon.setImageResource(com.avast.android.at_play.R.drawable.ic_permission_usage);
        description.setText(R.string.request_permissions_usage_stats);
        continueButton.setText(R.string.permissions_go_to_settings);
    }

    @Override
    public void showMissingUsageStatsDialog() {
        MissingUsageStatsDialogFragment dialogFragment = MissingUsageStatsDialogFragment.newInstance();
        // the dialog reports back to this fragment with request code 1002
        dialogFragment.setTargetFragment(this, 1002);
        // The dialog is added to the activity's fragment manager and tagged with its class name.
        dialogFragment.show(getActivity().getSupportFragmentManager(), MissingUsageStatsDialogFragment.class.getName());
    }

    @Override
    public void onAckDialogAcknowledged() {
        // This is the acknowledgement callback of IAckDialogReceiver, reached through the target
        // fragment set in showMissingUsageStatsDialog; the presenter is asked to reset its
        // settings.
        mPresenter.resetSettings();
    }
}

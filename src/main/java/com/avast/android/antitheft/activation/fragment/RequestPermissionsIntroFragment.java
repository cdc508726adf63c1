/*
 * Introductory step shown before the permission requests: a toolbar with an up arrow and no title,
 * and a single button. A tap on that button asks the injected presenter to open the permission
 * requests. The fragment logs its screen to the tracker on creation, attaches to the presenter
 * once its views are bound, and detaches in onDestroy.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.RequestPermissionsIntroScreen;
import com.avast.android.antitheft.activation.RequestPermissionsIntroScreenComponent;
import com.avast.android.antitheft.activation.presenter.RequestPermissionsIntroPresenterImpl;
import com.avast.android.antitheft.activation.view.IRequestPermissionsIntroView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class RequestPermissionsIntroFragment extends AntiTheftBaseFragment implements IRequestPermissionsIntroView {

    Toolbar toolbar;

    @Inject
    RequestPermissionsIntroPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static RequestPermissionsIntroFragment newInstance() {
        return new RequestPermissionsIntroFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is tracked under a fixed path string. This relies on mTracker having been
        // injected into the base class already.
        mTracker.trackScreen("activation/2_allow_permissions");
    }

    @Override
    protected FragmentScreen getScreen() {
        return new RequestPermissionsIntroScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Here the presenter is attached before the toolbar is installed, and the title display is
        // switched off instead of being set.
        mPresenter.takeView(this);
        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        RequestPermissionsIntroScreenComponent screenComponent = DaggerService.getService(context);
        // The screen component comes from the given context, and inject fills mPresenter and
        // mToolbarOwner.
        screenComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        // The view is detached from the presenter before the base class runs its own teardown.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    public void onUnderstandClicked() {
        mPresenter.openRequestPermissions();
    }

    @Override
    public Context getContext() {
        // Returns the base fragment's scoped context to callers that use the view interface.
        return getScopedContext();
    }
}

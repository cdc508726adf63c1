/*
 * Shows the bundled EULA HTML page in a WebView under a toolbar with up navigation and a title.
 * performInjection fills the presenter and toolbar owner from the screen's Dagger component, and
 * onViewCreated depends on both. onViewCreated binds the views and attaches the presenter;
 * onDestroy detaches it.
 */
package com.avast.android.antitheft.other.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.other.EulaScreen;
import com.avast.android.antitheft.other.EulaScreenComponent;
import com.avast.android.antitheft.other.presenter.EulaPresenterImpl;
import com.avast.android.antitheft.other.view.IEulaView;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class EulaFragment extends AntiTheftBaseFragment implements IEulaView {

    Toolbar toolbar;

    WebView webView;

    @Inject
    EulaPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static EulaFragment newInstance() {
        return new EulaFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new EulaScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // Pairs with dropView in onDestroy, bounding the time the presenter holds this view.
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(true);
        // The title is shown here, unlike on the change-PIN screen, which hides it.
        mToolbarOwner.getActionBar().setTitle(R.string.eula_title);

        // A transparent background lets the fragment's own background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The page is read from the APK's assets folder, so no network is needed.
        webView.loadUrl("file:///android_asset/html/eula.html");
    }

    @Override
    public void performInjection(Context scopedContext) {
        super.performInjection(scopedContext);

        final EulaScreenComponent component = (EulaScreenComponent) DaggerService.getService(scopedContext);
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Returns the base fragment's scoped context, so services are resolved from this screen's
        // scope.
        return getScopedContext();
    }
}

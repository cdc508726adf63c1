/*
 * Displays the bundled privacy-policy HTML page in a WebView under a titled toolbar with up
 * navigation. The presenter and toolbar owner come from the screen's Dagger component in
 * performInjection, and onViewCreated depends on both. onViewCreated then binds the views,
 * attaches the presenter and loads the page; onDestroy detaches the presenter.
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
import com.avast.android.antitheft.other.PrivacyPolicyScreen;
import com.avast.android.antitheft.other.PrivacyPolicyScreenComponent;
import com.avast.android.antitheft.other.presenter.PrivacyPolicyPresenterImpl;
import com.avast.android.antitheft.other.view.IPrivacyPolicyView;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class PrivacyPolicyFragment extends AntiTheftBaseFragment implements IPrivacyPolicyView {

    Toolbar toolbar;

    WebView webView;

    @Inject
    PrivacyPolicyPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static PrivacyPolicyFragment newInstance() {
        return new PrivacyPolicyFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new PrivacyPolicyScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // Pairs with dropView in onDestroy, limiting how long the presenter keeps a reference to
        // this fragment.
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(true);
        // The title comes from a string resource, so it follows the device locale.
        mToolbarOwner.getActionBar().setTitle(R.string.privacy_policy);

        // Transparent, so the page's own background does not cover the fragment's background.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The page is loaded from the APK's assets folder, so display does not depend on a
        // connection.
        webView.loadUrl("file:///android_asset/html/pp.html");
    }

    @Override
    public void performInjection(Context scopedContext) {
        super.performInjection(scopedContext);

        final PrivacyPolicyScreenComponent component = (PrivacyPolicyScreenComponent) DaggerService.getService(scopedContext);
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Hands out the base fragment's scoped context, so services resolve from this screen's
        // scope.
        return getScopedContext();
    }
}

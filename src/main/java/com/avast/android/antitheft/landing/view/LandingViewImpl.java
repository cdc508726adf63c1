/*
 * Landing screen view built on LinearLayout. Its constructor takes the screen's Dagger component
 * from the context and injects the presenter and owner fields. onFinishInflate binds child views,
 * and the view is handed to the presenter on attach and taken back on detach.
 */
package com.avast.android.antitheft.landing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.avast.android.antitheft.landing.DaggerLandingScreenComponent;
import com.avast.android.antitheft.landing.presenter.LandingPresenterImpl;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import javax.inject.Inject;

public class LandingViewImpl extends LinearLayout implements ILandingView {

    @Inject
    LandingPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;
    @Inject
    MortarOptionsMenuOwner mOptionsMenuOwner;

    public LandingViewImpl(Context context) {
        this(context, null);
    }

    public LandingViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LandingViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // This must run before attach, since onAttachedToWindow uses mPresenter. The context's
        // service must be a DaggerLandingScreenComponent, or this cast throws ClassCastException.
        DaggerLandingScreenComponent daggerLandingScreenComponent = (DaggerLandingScreenComponent) DaggerService.getService(getContext());
        daggerLandingScreenComponent.inject(this);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.takeView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping on detach leaves the presenter holding no view that has left the window.
        mPresenter.dropView(this);
    }
}

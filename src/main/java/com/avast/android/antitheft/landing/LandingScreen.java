package com.avast.android.antitheft.landing;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.IHasScope;
import com.avast.android.mortarviewpresenter.mortar.IScreen;

import mortar.MortarScope;

/**
 * The launcher's view-based screen, scoped under its activity.
 */
public class LandingScreen implements IScreen<LandingScreenComponent> {

    private final IHasScope activity;

    public LandingScreen(IHasScope activity) {
        this.activity = activity;
    }

    @Override
    public LandingScreenComponent getComponent(Context context) {
        return DaggerLandingScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_landing;
    }

    @Override
    public String getScopeName() {
        return getClass().getName();
    }

    @Override
    public MortarScope getScope() {
        return activity.getScope();
    }
}

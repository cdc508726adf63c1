package com.avast.android.antitheft.landing;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.landing.view.LandingViewImpl;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface LandingScreenComponent {
    void inject(LandingViewImpl view);
}

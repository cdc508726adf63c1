package com.avast.android.antitheft.dashboard;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.dashboard.fragment.DashboardFragment;

import dagger.Component;

/**
 * Dagger 2 component for {@link DashboardScreen}.
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface DashboardScreenComponent {
    void inject(DashboardFragment fragment);
}

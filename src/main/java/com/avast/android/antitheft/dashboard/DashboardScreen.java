package com.avast.android.antitheft.dashboard;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the dashboard.
 */
public class DashboardScreen extends FragmentScreen {

    public DashboardScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_dashboard;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public DashboardScreenComponent buildComponent(Context context) {
        return DaggerDashboardScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}

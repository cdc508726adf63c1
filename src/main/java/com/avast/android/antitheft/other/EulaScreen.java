package com.avast.android.antitheft.other;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the end-user licence agreement page.
 */
public class EulaScreen extends FragmentScreen {

    public EulaScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_eula;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public EulaScreenComponent buildComponent(Context context) {
        return DaggerEulaScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}

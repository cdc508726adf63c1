package com.avast.android.antitheft.other;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the privacy policy page.
 */
public class PrivacyPolicyScreen extends FragmentScreen {

    public PrivacyPolicyScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_privacy_policy;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public PrivacyPolicyScreenComponent buildComponent(Context context) {
        return DaggerPrivacyPolicyScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}

/*
 * Pairs the permissions intro layout with a Dagger component derived from the activity's
 * component, so the screen's fragment can be injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class RequestPermissionsIntroScreen extends FragmentScreen {

    /**
     * Returns the typed component from createComponent; a fresh instance is built on each call.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public RequestPermissionsIntroScreen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * The activity-level component is read from the context's service lookup and cast; a service
     * of any other type fails with ClassCastException.
     */
    public RequestPermissionsIntroScreenComponent createComponent(Context context) {
        return DaggerRequestPermissionsIntroScreenComponent.builder()
                .setComponent(
                        (AntiTheftBaseActivityComponent) DaggerService.getService(context)
                )
                .build();
    }

    /**
     * Layout resource id reported to the base screen for this step.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_request_permissions_intro;
    }
}

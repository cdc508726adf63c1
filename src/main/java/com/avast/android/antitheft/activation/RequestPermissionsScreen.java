/*
 * Links the permissions-request layout to a Dagger component whose single dependency is the
 * activity-level component, letting the screen's fragment be injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class RequestPermissionsScreen extends FragmentScreen {

    /**
     * Goes through createComponent, so no component is cached between calls.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public RequestPermissionsScreen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * Obtains the activity-level component through the context and passes it as the builder's
     * dependency; a wrongly typed service raises ClassCastException at the cast.
     */
    public RequestPermissionsScreenComponent createComponent(Context context) {
        return DaggerRequestPermissionsScreenComponent.builder()
                .setComponent(
                        (AntiTheftBaseActivityComponent) DaggerService.getService(context)
                )
                .build();
    }

    /**
     * Layout id shown for this screen.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_request_permissions;
    }
}

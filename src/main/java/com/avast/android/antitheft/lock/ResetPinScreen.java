/*
 * Screen for the reset-PIN fragment: it names the layout to inflate and builds the screen's Dagger
 * component from the activity component held in the context. getComponent delegates to
 * createComponent, so each call yields a new component with its own presenter.
 */
package com.avast.android.antitheft.lock;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class ResetPinScreen extends FragmentScreen {
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public ResetPinScreen(MortarFragment fragment) {
        super(fragment);
    }

    public ResetPinScreenComponent createComponent(final Context ctx) {
        // The context's DaggerService entry must be an AntiTheftBaseActivityComponent, or this
        // cast throws ClassCastException.
        return DaggerResetPinScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(ctx))
                .build();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_reset_pin;
    }
}

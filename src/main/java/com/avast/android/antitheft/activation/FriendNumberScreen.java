/*
 * Describes the friend number screen for the Mortar fragment framework, giving its layout and its
 * dependency component. buildComponent, which getComponent calls, fetches the activity-level
 * AntiTheftBaseActivityComponent from the context through DaggerService and builds a fresh screen
 * component from it.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen representation for Friend number screen.
 *
 */
public class FriendNumberScreen extends FragmentScreen {

    public FriendNumberScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_friend_number;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public FriendNumberScreenComponent buildComponent(final Context context) {
        // Needs the context's Dagger service to be an AntiTheftBaseActivityComponent, or the cast
        // fails; each call creates a new component instance.
        return DaggerFriendNumberScreenComponent.builder().setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}

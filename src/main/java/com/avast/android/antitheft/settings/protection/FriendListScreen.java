package com.avast.android.antitheft.settings.protection;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.dagger.DaggerSmsFriendListComponent;
import com.avast.android.antitheft.settings.protection.dagger.SmsFriendListComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the friends that get an SMS on a SIM change.
 */
public class FriendListScreen extends FragmentScreen {

    public FriendListScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_friend_list;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public SmsFriendListComponent buildComponent(Context context) {
        return DaggerSmsFriendListComponent.builder()
                .setAntiTheftBaseActivityComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}

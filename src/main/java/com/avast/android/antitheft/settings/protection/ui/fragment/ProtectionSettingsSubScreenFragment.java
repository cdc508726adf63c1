/*
 * Builds one protection settings page inside a fragment. newInstance stores the chosen
 * ProtectionSettingsScreens value as its ordinal in the arguments Bundle. getScreen later turns
 * that ordinal back into the enum and creates the matching screen object, passing this fragment to
 * it. performInjection fills the base fragment's fields through the hosting activity's Dagger
 * component. Create instances through newInstance, because getScreen reads the arguments without
 * checking them.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.settings.protection.BluetoothGuardScreen;
import com.avast.android.antitheft.settings.protection.FriendListScreen;
import com.avast.android.antitheft.settings.protection.OnLowBatterySettingsScreen;
import com.avast.android.antitheft.settings.protection.OnSimChangeSettingsScreen;
import com.avast.android.antitheft.settings.protection.OtherLockingMethodsSettingsScreen;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.WhenInactiveSettingsScreen;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

public class ProtectionSettingsSubScreenFragment extends AntiTheftBaseFragment {

    private static final String KEY_PAGE_ID = "key_page_id";

    /**
     * The page travels as an int ordinal, not as the enum itself. For example, the third constant
     * is stored as 2, and fromOrdinal(2) must give the same constant back when the fragment is
     * recreated.
     */
    public static ProtectionSettingsSubScreenFragment newInstance(ProtectionSettingsScreens page) {
        Bundle b = new Bundle();
        b.putInt(KEY_PAGE_ID, page.ordinal());

        ProtectionSettingsSubScreenFragment fragment = new ProtectionSettingsSubScreenFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The screen's component injects only the views, so the base fields come from the activity's.
     */
    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        ((AntiTheftBaseActivityComponent) DaggerService.getService(getActivity())).inject(this);
    }

    @Override
    protected FragmentScreen getScreen() {
        // getArguments is only set when the fragment was built through newInstance; otherwise this
        // dereferences null.
        ProtectionSettingsScreens screen = ProtectionSettingsScreens.fromOrdinal(getArguments().getInt(KEY_PAGE_ID));

        FragmentScreen fragmentScreen = null;

        // Any enum constant without a case here leaves fragmentScreen null, and that null is what
        // getScreen returns.
        switch (screen) {
            case ON_SIM_CHANGE:
                fragmentScreen = new OnSimChangeSettingsScreen(this);
                break;
            case OTHER_LOCKING_METHODS:
                fragmentScreen = new OtherLockingMethodsSettingsScreen(this);
                break;
            case ON_LOW_BATTERY:
                fragmentScreen = new OnLowBatterySettingsScreen(this);
                break;
            case WHEN_INACTIVE:
                fragmentScreen = new WhenInactiveSettingsScreen(this);
                break;
            case SMS_FRIEND_LIST:
                fragmentScreen = new FriendListScreen(this);
                break;
            case BLUETOOTH_GUARD:
                fragmentScreen = new BluetoothGuardScreen(this);
                break;
        }

        return fragmentScreen;
    }

}

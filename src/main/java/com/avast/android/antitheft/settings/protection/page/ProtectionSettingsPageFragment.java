/*
 * Hosts one protection settings page as a fragment. newInstance stores the chosen
 * ProtectionSettingsScreens constant in the arguments bundle, and getScreen reads it back to build
 * the ProtectionSettingsPageScreen that supplies the page's layout and dependency component.
 */
package com.avast.android.antitheft.settings.protection.page;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

public class ProtectionSettingsPageFragment extends AntiTheftBaseFragment {

    public static ProtectionSettingsPageFragment newInstance(ProtectionSettingsScreens screens) {
        Bundle args = new Bundle();
        // The enum is stored as its ordinal because a Bundle holds ints directly, and getScreen
        // turns it back with fromOrdinal. Both sides must use the same key, and reordering the
        // constants would map a saved page to a different screen.
        args.putInt("key_page_id", screens.ordinal());

        ProtectionSettingsPageFragment fragment = new ProtectionSettingsPageFragment();
        fragment.setArguments(args);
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

    @Override protected FragmentScreen getScreen() {
        // Assumes the arguments were set by newInstance; a fragment created any other way has no
        // arguments bundle here.
        int pageId = getArguments().getInt("key_page_id");
        ProtectionSettingsScreens screens = ProtectionSettingsScreens.fromOrdinal(pageId);
        return new ProtectionSettingsPageScreen(this, screens);
    }
}

package com.avast.android.antitheft.settings.protection.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.page.ProtectionSettingsPageFragment;

/**
 * The two tabs of the protection settings: When lost and Locking.
 */
public class SettingsPagerAdapter extends FragmentPagerAdapter {

    private static final ProtectionSettingsScreens[] PAGES = {
            ProtectionSettingsScreens.WHEN_LOST, ProtectionSettingsScreens.LOCKING};

    private final Context context;

    public SettingsPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return ProtectionSettingsPageFragment.newInstance(PAGES[position]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(PAGES[position].getTitleRes());
    }
}

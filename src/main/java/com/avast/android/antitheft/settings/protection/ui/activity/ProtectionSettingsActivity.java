/*
 * Hosts the protection settings screens. On first creation it adds the main settings fragment and,
 * if the launching intent names a target screen, immediately replaces it with that sub-screen's
 * fragment. It stays registered on the event bus from creation until destruction and plays slide
 * animations on entry and exit.
 */
package com.avast.android.antitheft.settings.protection.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.avast.android.antitheft.base.activity.AntiTheftBaseTabBarActivity;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsFragment;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsSubScreenFragment;
import com.avast.android.at_play.R;

public class ProtectionSettingsActivity extends AntiTheftBaseTabBarActivity {

    /**
     * Filled in by the generated view binder from the layout's main container.
     */
    FrameLayout contentWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides the new activity in while the previous one stays still.
        overridePendingTransition(R.anim.slide_in, R.anim.no_anim);

        // Registration lasts until onDestroy, which unregisters.
        mBus.register(this);

        // After recreation the fragment manager restores existing fragments, so adding them again
        // here would stack duplicates.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            ProtectionSettingsFragment protectionSettingsFragment = ProtectionSettingsFragment.newInstance();
            // The main fragment is tagged with its fully qualified class name.
            mFragmentManagerWrapper.addFragment(protectionSettingsFragment, protectionSettingsFragment.getClass().getName(), false, false);

            // The intent extra holds an ordinal of ProtectionSettingsScreens, which fromIndex
            // turns back into a screen.
            if (intent.hasExtra("key_target_screen")) {
                // The LOCKING default is used only if the extra exists but is not an int, since
                // hasExtra was already checked.
                ProtectionSettingsSubScreenFragment newFragment =
                        ProtectionSettingsSubScreenFragment.newInstance(ProtectionSettingsScreens.fromIndex(intent.getIntExtra(
                                "key_target_screen", ProtectionSettingsScreens.LOCKING.ordinal())));
                // This fragment is tagged with its simple class name, unlike the main fragment, so
                // any lookup by tag must use the matching form.
                mFragmentManagerWrapper.replaceFragment(newFragment, newFragment.getClass().getSimpleName(), true, true);
            }
        }

        // Shows the up arrow in the toolbar.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so that no bus events reach a destroyed
        // activity.
        mBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the entry animation: the activity slides out as it leaves.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out);
    }
}

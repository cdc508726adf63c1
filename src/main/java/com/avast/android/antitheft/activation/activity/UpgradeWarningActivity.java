/*
 * Shows UpgradeWarningFragment inside an AntiTheftBaseActivity. It registers the fragment through
 * the inherited mFragmentManagerWrapper, using the fragment's class name as its tag.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.UpgradeWarningFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class UpgradeWarningActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated and the platform brings back the
        // existing fragment. A new one is placed only on first creation.
        if (savedInstanceState == null) {
            UpgradeWarningFragment upgradeWarningFragment = UpgradeWarningFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(upgradeWarningFragment,
                    upgradeWarningFragment.getClass().getName(), false, false);
        }
    }
}

/*
 * Shows ProtectedFragment and adds it only on first creation, since after a restore the
 * FragmentManager brings the fragment back by itself.
 */
package com.avast.android.antitheft.activation.activity;

import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.ProtectedFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;

public class ProtectedActivity extends AntiTheftBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            ProtectedFragment frag = ProtectedFragment.newInstance();
            mFragmentManagerWrapper.replaceFragment(frag, frag.getClass().getName(), false, false);
        }
    }
}

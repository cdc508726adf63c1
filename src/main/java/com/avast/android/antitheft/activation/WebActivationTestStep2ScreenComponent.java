/*
 * Dagger component declaring no modules; it depends on the activity-level component for anything
 * it injects.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep2Fragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface WebActivationTestStep2ScreenComponent {

    /**
     * Populates the second web test step fragment's members.
     */
    void inject(WebActivationTestStep2Fragment fragment);
}

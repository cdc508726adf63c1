/*
 * Dagger component declaring no modules; it depends on the activity-level component for anything
 * it injects.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep3Fragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface WebActivationTestStep3ScreenComponent {

    /**
     * Populates the third web test step fragment's members.
     */
    void inject(WebActivationTestStep3Fragment fragment);
}

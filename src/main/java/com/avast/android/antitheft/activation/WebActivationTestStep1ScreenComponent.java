/*
 * Dagger component declaring no modules; it depends on the activity-level component for anything
 * it injects.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationTestStep1Fragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface WebActivationTestStep1ScreenComponent {

    /**
     * Populates the first web test step fragment's members.
     */
    void inject(WebActivationTestStep1Fragment fragment);
}

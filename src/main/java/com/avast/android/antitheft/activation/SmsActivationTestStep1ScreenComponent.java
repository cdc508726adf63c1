/*
 * Dagger component without modules; the activity-level component it depends on supplies what it
 * injects.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationTestStep1Fragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface SmsActivationTestStep1ScreenComponent {

    /**
     * Injects the first SMS test step fragment.
     */
    void inject(SmsActivationTestStep1Fragment fragment);
}

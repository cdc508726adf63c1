/*
 * Dagger component with no modules that takes its bindings from the activity-level component it
 * depends on.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationIntroFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface SmsActivationIntroScreenComponent {

    /**
     * Fills the SMS intro fragment's injectable members.
     */
    void inject(SmsActivationIntroFragment fragment);
}

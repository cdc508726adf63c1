/*
 * Dagger component declaring no modules; it relies on the bindings the activity-level component
 * exposes.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationSuccessfulFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface SmsActivationSuccessfulScreenComponent {

    /**
     * Populates the success fragment's injectable members.
     */
    void inject(SmsActivationSuccessfulFragment fragment);
}

/*
 * Dagger component, with no modules of its own, depending on the activity-level component.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.SmsActivationFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface SmsActivationScreenComponent {

    /**
     * Injects the SMS activation fragment's members.
     */
    void inject(SmsActivationFragment fragment);
}

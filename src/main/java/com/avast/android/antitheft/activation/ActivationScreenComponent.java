/*
 * Dagger component for the activation screen. It takes its bindings from
 * AntiTheftBaseActivityComponent and injects the members of an ActivationFragment.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.ActivationFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface ActivationScreenComponent {
    void inject(ActivationFragment fragment);
}

/*
 * Declares the component that injects the sign-up fragment, taking all of its bindings from
 * AntiTheftBaseActivityComponent.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.EmailSignUpFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

/**
 * Dagger 2 component for {@link EmailSignUpScreen}.
 *
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface EmailSignUpScreenComponent {
    // Fills the sign-up fragment's injectable members; this is the component's only method.
    void inject(EmailSignUpFragment fragment);
}

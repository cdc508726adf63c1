/*
 * Declares the component that injects the login fragment, drawing its bindings from
 * AntiTheftBaseActivityComponent.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.LoginFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

/**
 * Dagger 2 component for {@link com.avast.android.antitheft.activation.LoginScreen}.
 *
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface LoginScreenComponent {
    // The only method; it fills the login fragment's injectable members.
    void inject(LoginFragment fragment);
}

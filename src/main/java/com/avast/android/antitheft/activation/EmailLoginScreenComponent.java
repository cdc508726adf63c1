/*
 * Declares the component that injects the email login fragment from the bindings of
 * AntiTheftBaseActivityComponent.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.EmailLoginFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

/**
 * Dagger 2 component for {@link EmailLoginScreen}.
 *
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface EmailLoginScreenComponent {
    // Its single method, which fills the fragment's injectable fields.
    void inject(EmailLoginFragment fragment);
}

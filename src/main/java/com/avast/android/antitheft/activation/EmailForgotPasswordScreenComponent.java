/*
 * Declares the component that injects the forgot-password fragment, with every binding it uses
 * drawn from AntiTheftBaseActivityComponent.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.EmailForgotPasswordFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

/**
 * Dagger 2 component for {@link EmailForgotPasswordScreen}.
 *
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface EmailForgotPasswordScreenComponent {
    // Fills the fragment's injectable members; this is the component's only entry point.
    void inject(EmailForgotPasswordFragment fragment);
}

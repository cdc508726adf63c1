/*
 * Declares the component that injects the friend number fragment, with bindings supplied by
 * AntiTheftBaseActivityComponent.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.FriendNumberFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

/**
 * Dagger 2 component for {@link FriendNumberScreen}.
 *
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface FriendNumberScreenComponent {
    // Sole entry point; it fills the fragment's injectable fields.
    void inject(FriendNumberFragment fragment);
}

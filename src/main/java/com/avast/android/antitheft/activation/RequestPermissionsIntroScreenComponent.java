/*
 * Dagger component that relies only on the activity-level component's exposed bindings, since it
 * declares no modules.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.RequestPermissionsIntroFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface RequestPermissionsIntroScreenComponent {

    /**
     * Populates the intro fragment's injectable members.
     */
    void inject(RequestPermissionsIntroFragment fragment);
}

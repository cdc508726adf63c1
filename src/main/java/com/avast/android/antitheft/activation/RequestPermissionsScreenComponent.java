/*
 * Dagger component without modules; what it can inject comes from the activity-level component it
 * depends on.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.RequestPermissionsFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface RequestPermissionsScreenComponent {

    /**
     * Injects the permissions-request fragment.
     */
    void inject(RequestPermissionsFragment fragment);
}

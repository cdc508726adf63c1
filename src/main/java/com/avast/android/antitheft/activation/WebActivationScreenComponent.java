/*
 * Dagger component with no modules that draws on the activity-level component it depends on.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.WebActivationFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface WebActivationScreenComponent {

    /**
     * Injects the web activation fragment.
     */
    void inject(WebActivationFragment fragment);
}

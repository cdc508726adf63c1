/*
 * Dagger component for the login-type fragment; it declares no modules and takes its bindings from
 * the activity-level component.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.LoginTypeFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface LoginTypeScreenComponent {

	void inject(LoginTypeFragment fragment);
}

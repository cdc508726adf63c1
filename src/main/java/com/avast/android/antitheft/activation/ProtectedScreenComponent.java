/*
 * Dagger component with no modules that depends on the activity-level component and injects the
 * protected-screen fragment.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.ProtectedFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface ProtectedScreenComponent {

	void inject(ProtectedFragment fragment);
}

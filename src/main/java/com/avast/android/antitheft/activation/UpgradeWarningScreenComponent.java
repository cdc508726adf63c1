/*
 * Dagger component with no modules, depending on the activity-level component for its bindings.
 */
package com.avast.android.antitheft.activation;

import com.avast.android.antitheft.activation.fragment.UpgradeWarningFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;

import dagger.Component;

@Component(dependencies = AntiTheftBaseActivityComponent.class)
public interface UpgradeWarningScreenComponent {

	/**
	 * Injects the upgrade warning fragment's members.
	 */
	void inject(UpgradeWarningFragment fragment);
}

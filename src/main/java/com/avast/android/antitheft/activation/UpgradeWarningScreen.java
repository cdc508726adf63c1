/*
 * Links the upgrade warning layout to a Dagger component that depends on the activity's component,
 * so the warning fragment can be injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class UpgradeWarningScreen extends FragmentScreen {

	public UpgradeWarningScreen(MortarFragment mortarFragment) {
		super(mortarFragment);
	}

	/**
	 * Delegates to createComponent, so every call builds a new component.
	 */
	@Override
	public Object getComponent(Context context) {
		return createComponent(context);
	}

	/**
	 * Takes the activity-level component from the context; the cast throws ClassCastException if
	 * the service is another type.
	 */
	public UpgradeWarningScreenComponent createComponent(Context context) {
		return DaggerUpgradeWarningScreenComponent.builder()
				.setComponent(
						(AntiTheftBaseActivityComponent) DaggerService.getService(context)
				)
				.build();
	}

	@Override
	public int getLayoutResource() {
		return R.layout.screen_upgrade_warning;
	}
}

/*
 * Ties a fragment-hosted screen to the protected layout and to a Dagger component built on top of
 * the enclosing activity's component.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class ProtectedScreen extends FragmentScreen {

	/**
	 * Delegates to createComponent, so every call builds a new component instead of reusing one.
	 */
	@Override
	public Object getComponent(Context context) {
		return createComponent(context);
	}

	public ProtectedScreen(MortarFragment mortarFragment) {
		super(mortarFragment);
	}

	/**
	 * Fetches the activity-level component from the context; the cast throws ClassCastException if
	 * that service has another type.
	 */
	public ProtectedScreenComponent createComponent(Context context) {
		return DaggerProtectedScreenComponent.builder()
				.setComponent(
						(AntiTheftBaseActivityComponent) DaggerService.getService(context)
				)
				.build();
	}

	@Override
	public int getLayoutResource() {
		return R.layout.screen_protected;
	}
}

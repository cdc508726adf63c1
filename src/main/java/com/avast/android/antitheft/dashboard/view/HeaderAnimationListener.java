/*
 * Animation callbacks for the header: start sets the owner's animating flag to block touches, and
 * the end calls updateState(false) unless enabled is set.
 */
package com.avast.android.antitheft.dashboard.view;

import android.view.animation.Animation;

class HeaderAnimationListener implements Animation.AnimationListener {
	AATStateViewImpl owner;
	boolean enabled;

	@Override
	public void onAnimationStart(Animation animation) {
		owner.animating = true;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (!enabled) {
			owner.updateState(false);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}

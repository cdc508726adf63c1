package com.avast.android.antitheft.base.ui;

/**
 * Told when a view's animation has run to its end.
 */
public interface IAnimationListener {

    void onAnimationEnd();
}

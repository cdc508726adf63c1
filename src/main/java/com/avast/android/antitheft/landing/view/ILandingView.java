/*
 * Type for the landing screen's view; it declares nothing beyond what IHasContext brings.
 */
package com.avast.android.antitheft.landing.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

public interface ILandingView extends IHasContext {
}

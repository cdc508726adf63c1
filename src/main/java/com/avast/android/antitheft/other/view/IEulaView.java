package com.avast.android.antitheft.other.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The EULA screen: a bundled page shown as it is.
 */
public interface IEulaView extends IHasContext {
}

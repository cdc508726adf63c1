package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The warning shown after an upgrade from the old app.
 */
public interface IUpgradeWarningView extends IHasContext {
}

/*
 * Declares a dialog view that can show a text message to the user.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

public interface ILockScreenDialog extends IHasContext {

	void showMessage(final String message);

}

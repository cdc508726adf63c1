package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The screen shown ahead of the permission requests.
 */
public interface IRequestPermissionsIntroView extends IHasContext {
}

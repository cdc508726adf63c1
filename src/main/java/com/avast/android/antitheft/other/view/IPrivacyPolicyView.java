package com.avast.android.antitheft.other.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The privacy policy screen: a bundled page shown as it is.
 */
public interface IPrivacyPolicyView extends IHasContext {
}

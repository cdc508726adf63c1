package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The choice between e-mail, Facebook and Google sign-in.
 */
public interface ILoginTypeView extends IHasContext {
}

package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The trusted (friend) number screen.
 */
public interface IFriendNumberView extends IHasContext {
}

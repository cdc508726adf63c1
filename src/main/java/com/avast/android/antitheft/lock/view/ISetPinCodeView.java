package com.avast.android.antitheft.lock.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The screen setting a new PIN.
 */
public interface ISetPinCodeView extends IHasContext {
}

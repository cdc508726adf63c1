/*
 * Base type for one command input. createView may return null, getValue supplies the command text,
 * and getErrorMessageRes gives the message shown when isValid fails.
 */
package com.avast.android.antitheft.binary.model.fields;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public abstract class OptionalField implements Serializable {

    public abstract View createView(Context context);

    public abstract String getValue();

    public abstract boolean isValid();

    public abstract int getErrorMessageRes();
}

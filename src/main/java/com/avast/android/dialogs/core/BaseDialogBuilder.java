package com.avast.android.dialogs.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Builds the arguments of a dialog fragment and shows it.
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {

    protected final Context mContext;
    protected final FragmentManager mFragmentManager;
    protected final Class<? extends BaseDialogFragment> mClass;

    public BaseDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> clazz) {
        mContext = context.getApplicationContext();
        mFragmentManager = fragmentManager;
        mClass = clazz;
    }

    protected abstract Bundle prepareArguments();

    public DialogFragment show() {
        DialogFragment fragment = (DialogFragment) Fragment.instantiate(mContext, mClass.getName(), prepareArguments());
        fragment.show(mFragmentManager, mClass.getName());
        return fragment;
    }
}

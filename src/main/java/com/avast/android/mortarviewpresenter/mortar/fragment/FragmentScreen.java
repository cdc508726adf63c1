/*
 * Screen tied to a MortarFragment: it reports the fragment's scope and names itself by concrete
 * class name plus the fragment's arguments, or "noArgs" when there are none. Two instances whose
 * arguments print the same therefore share a name.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import com.avast.android.mortarviewpresenter.mortar.IScreen;

import mortar.MortarScope;

public abstract class FragmentScreen<T> implements IScreen<T> {

    protected final MortarFragment mFragment;

    public FragmentScreen(MortarFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public MortarScope getScope() {
        return mFragment.getScope();
    }

    @Override
    public String getScopeName() {
        return getClass().getName() + (mFragment.getArguments() == null ? "noArgs" : mFragment.getArguments().toString());
    }


}

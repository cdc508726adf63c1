/*
 * Base screen for a dialog fragment: it reports the fragment's Mortar scope as its own and names
 * itself after its concrete class plus the fragment's current arguments.
 */
package com.avast.android.mortarviewpresenter.mortar.dialog;

import com.avast.android.mortarviewpresenter.mortar.IScreen;

import mortar.MortarScope;

public abstract class FragmentDialogScreen<T> implements IScreen<T> {

    protected final MortarDialogFragment dialogFragment;

    public FragmentDialogScreen(MortarDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public MortarScope getScope() {
        return dialogFragment.getScope();
    }

    @Override
    public String getScopeName() {
        // Example: with no arguments, a subclass com.x.AskScreen yields "com.x.AskScreennoArgs";
        // otherwise the Bundle's toString is appended, so arguments that print differently give
        // different names.
        return getClass().getName() + (dialogFragment.getArguments() == null ? "noArgs" : dialogFragment.getArguments().toString());
    }

}

/*
 * Mortar presenter whose view is a scoped parent fragment. Its bundle service comes from that
 * fragment's scope, so saved state follows the fragment's scope. Because of the cast in
 * extractBundleService, any view taken must implement IParentFragment.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;

import mortar.Presenter;
import mortar.bundler.BundleService;

public class ChildFragmentManagerWrapper extends Presenter {

    public ChildFragmentManagerWrapper() {
    }

    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IParentFragment) view);
    }

    protected BundleService createBundleService(IParentFragment view) {
        return BundleService.getBundleService(view.getScope());
    }

    public interface IParentFragment extends IHasScope {
    }
}

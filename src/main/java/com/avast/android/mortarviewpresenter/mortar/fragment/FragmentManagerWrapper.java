/*
 * Presenter that lets code holding it add or replace fragments in the activity it is bound to. The
 * activity, an IFragmentManagerWrapperActivity, supplies the support fragment manager, the
 * container view id and the scope for the bundle service. Each call builds and commits one
 * transaction against that container.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import mortar.Presenter;
import mortar.bundler.BundleService;

public class FragmentManagerWrapper extends Presenter {

    public FragmentManagerWrapper() {
    }

    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IFragmentManagerWrapperActivity) view);
    }

    protected BundleService createBundleService(IFragmentManagerWrapperActivity view) {
        return BundleService.getBundleService(view.getScope());
    }


    /**
     * Returns -1 without touching the fragment manager when no activity view is attached.
     * Otherwise returns the result of ft.commit().
     */
    public int addFragment (Fragment fragment, String tag, boolean addToBackStack, boolean allowTransition) {
        if (!hasView()) {
            return -1;
        }
        IFragmentManagerWrapperActivity act = (IFragmentManagerWrapperActivity) getView();
        FragmentTransaction ft = act.getSupportFragmentManager().beginTransaction();
        // When transitions are disallowed 0 is set; otherwise the fixed constant here is used,
        // which differs from the one replaceFragment uses.
        ft.setTransition(allowTransition ? 4097 : 0);
        ft.add(act.getContainerViewId(), fragment, tag);
        if (addToBackStack) {
            // The tag doubles as the back stack entry name, so popBackStack with that name can
            // target this entry.
            ft.addToBackStack(tag);
        }
        // commit returns the back stack entry id when addToBackStack was called, and a negative
        // number otherwise.
        return ft.commit();
    }

    public int replaceFragment (Fragment fragment, String tag, boolean addToBackStack, boolean allowTransition) {
        // Same contract as addFragment: -1 with no view attached, otherwise commit's result.
        if (!hasView()) {
            return -1;
        }
        IFragmentManagerWrapperActivity act = (IFragmentManagerWrapperActivity) getView();
        FragmentTransaction ft = act.getSupportFragmentManager().beginTransaction();
        ft.setTransition(allowTransition ? 4099 : 0);
        // replace removes every fragment currently added to the container before adding this one.
        ft.replace(act.getContainerViewId(), fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        return ft.commit();
    }
}

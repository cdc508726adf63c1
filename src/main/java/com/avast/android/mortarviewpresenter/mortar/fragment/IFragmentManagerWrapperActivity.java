/*
 * What an activity must provide for FragmentManagerWrapper: the container to place fragments in,
 * its support fragment manager, and a scope.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import android.support.v4.app.FragmentManager;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;

public interface IFragmentManagerWrapperActivity extends IHasScope {
    int getContainerViewId();
    FragmentManager getSupportFragmentManager();
}

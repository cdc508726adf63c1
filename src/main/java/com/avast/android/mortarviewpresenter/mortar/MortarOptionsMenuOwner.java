package com.avast.android.mortarviewpresenter.mortar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashSet;
import java.util.Set;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * A generic presenter that manages the options menu for a single piece of UI
 * and dispatches {@link #dispatchCreateOptionsMenu} and {@link #dispatchOptionsItemSelected} to all of its {@link IOptionsMenuListener}s.
 */
public class MortarOptionsMenuOwner extends Presenter {

	/**
	 * A HashSet: adding the same listener twice keeps one entry, and dispatch order is
	 * unspecified.
	 */
	private Set<IOptionsMenuListener> listeners = new HashSet<>();

	@Override
	protected BundleService extractBundleService(Object screen) {
		// The cast fails with ClassCastException unless the view taken by this presenter
		// implements IHasOptionsMenu.
		IHasOptionsMenu hasOptionsMenu = (IHasOptionsMenu) screen;
		return getBundleService(hasOptionsMenu);
	}

	public void addListener(IOptionsMenuListener listener) {
		listeners.add(listener);
	}

	public void removeListener(IOptionsMenuListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Stops at the first listener that returns true; since set order is unspecified, which
	 * listener handles an item is not fixed.
	 */
	public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (IOptionsMenuListener listener : listeners) {
            if (listener.onOptionsItemSelected(item)) {
                return true;
            }
        }
		return false;
	}

	public void dispatchCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        for (IOptionsMenuListener listener : listeners) {
            listener.onCreateOptionsMenu(inflater, menu);
        }
	}

	/**
	 * Requires a taken view that implements IHasOptionsMenu; the cast is only checked at runtime.
	 */
	public void invalidateMenu() {
		((IHasOptionsMenu) getView()).invalidateOptionsMenu();
	}

	protected BundleService getBundleService(IHasOptionsMenu hasOptionsMenu) {
		return BundleService.getBundleService(hasOptionsMenu.getScope());
	}

	public interface IOptionsMenuListener {
		void onCreateOptionsMenu(MenuInflater inflater, Menu menu);

		boolean onOptionsItemSelected(MenuItem item);
	}

	/**
	 * An {@link android.app.Activity} or {@link android.app.Fragment} that can handle the options menu.
	 */
	public interface IHasOptionsMenu extends IHasScope {
		/**
		 * Call {@link android.app.Activity#invalidateOptionsMenu()} or {@link android.app.Fragment#getActivity()}'s {@link android.app.Activity#invalidateOptionsMenu()}
		 */
		void invalidateOptionsMenu();
	}
}

/*
 * Presenter that lets code set and read the activity's support action bar through its current
 * view, which must implement the nested IActivity. That view's scope supplies the bundle service
 * for saved state. setToolbar and getActionBar cast the current view, so they need a view to have
 * been taken.
 */
package com.avast.android.mortarviewpresenter.mortar.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * A presenter that manages toolbar and action bar
 */
public class ToolbarOwner extends Presenter {

	@Override
	protected BundleService extractBundleService(Object o) {
		// A view that does not implement IActivity makes this cast throw ClassCastException.
		return getBundleService((IActivity) o);
	}

    public void setToolbar(Toolbar toolbar) {
        ((IActivity) getView()).setSupportActionBar(toolbar);
    }

    public ActionBar getActionBar() {
        return ((IActivity) getView()).getSupportActionBar();
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
    }

    protected BundleService getBundleService(IActivity activity) {
        return BundleService.getBundleService(activity.getScope());
    }

    /**
	 * An {@link android.app.Activity} that can be handled by {@link ToolbarOwner}.
	 */
	public interface IActivity extends IHasScope {
		void setSupportActionBar(Toolbar toolbar);

		ActionBar getSupportActionBar();
	}
}

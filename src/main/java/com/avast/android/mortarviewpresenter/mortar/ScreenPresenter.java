/*
 * Base presenter for views that expose a context; each subclass supplies a screen title resource
 * id, and saved state uses the context's bundle service.
 */
package com.avast.android.mortarviewpresenter.mortar;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * A generic screen presenter.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ScreenPresenter<T extends IHasContext> extends Presenter<T> {

    @Override
    protected BundleService extractBundleService(T screen) {
        return BundleService.getBundleService(screen.getContext());
    }

    protected abstract int getScreenTitle();
}

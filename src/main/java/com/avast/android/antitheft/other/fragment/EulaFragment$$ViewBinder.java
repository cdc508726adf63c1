/*
 * Binds the EULA fragment's toolbar and web view from an inflated layout, and clears both
 * references on unbind.
 */
package com.avast.android.antitheft.other.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class EulaFragment$$ViewBinder<T extends EulaFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");
        // A layout without web_view, or with a non-WebView under that id, fails here with the
        // quoted field name.
        view = (View) finder.findRequiredView(source, R.id.web_view, "field 'vWebView'");
        target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'vWebView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the destroyed view hierarchy be released while the fragment
        // instance survives.
        target.toolbar = null;
        target.webView = null;
    }
}

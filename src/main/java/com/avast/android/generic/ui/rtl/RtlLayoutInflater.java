/*
 * Wraps another LayoutInflater, which does the XML inflation. Each view it returns is passed
 * through an RtlViewTransformer, and its string references are then replaced by the injected
 * ChilliLayoutHelper. Context, filter and factory calls are forwarded to the wrapped inflater.
 * cloneInContext wraps the clone again, so inflaters derived from this one keep the conversion.
 */
package com.avast.android.generic.ui.rtl;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.chilli.layout.ChilliLayoutHelper;
import com.avast.android.dagger.DaggerInjector;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;

public class RtlLayoutInflater extends LayoutInflater {

    /**
     * Filled by DaggerInjector in the constructor; every inflate call uses it, so injection has to
     * succeed before any inflation.
     */
    @Inject
    ChilliLayoutHelper mChilliLayoutHelper;

    private RtlViewTransformer converter;
    private LayoutInflater baseInflater;

    public RtlLayoutInflater(LayoutInflater baseInflater) {
        super(baseInflater.getContext());
        // Injection uses the wrapped inflater's context and runs before the other fields are set.
        DaggerInjector.inject(baseInflater.getContext(), this);
        this.baseInflater = baseInflater;
        this.converter = new RtlViewTransformer(baseInflater.getContext());
    }

    @Override
    public Context getContext() {
        // Reports the wrapped inflater's context, so it matches the context used for injection and
        // for the transformer.
        return baseInflater.getContext();
    }

    @Override
    public Filter getFilter() {
        return baseInflater.getFilter();
    }

    @Override
    public void setFilter(Filter filter) {
        baseInflater.setFilter(filter);
    }

    @Override
    public View inflate(XmlPullParser parser, ViewGroup root) {
        // Every inflate overload follows the same order: inflate, transform, then replace strings
        // on whatever transform returned, which may not be the view that was inflated.
        View view = baseInflater.inflate(parser, root);
        View rtlView = converter.transform(view);
        mChilliLayoutHelper.replaceChilliStringReferences(rtlView);
        return rtlView;
    }

    @Override
    public View inflate(XmlPullParser parser, ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the base inflater returns root, so the
        // whole root is transformed.
        View view = baseInflater.inflate(parser, root, attachToRoot);
        View rtlView = converter.transform(view);
        mChilliLayoutHelper.replaceChilliStringReferences(rtlView);
        return rtlView;
    }

    @Override
    public View inflate(int resource, ViewGroup root) {
        View view = baseInflater.inflate(resource, root);
        View rtlView = converter.transform(view);
        mChilliLayoutHelper.replaceChilliStringReferences(rtlView);
        return rtlView;
    }

    @Override
    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        View view = baseInflater.inflate(resource, root, attachToRoot);
        View rtlView = converter.transform(view);
        mChilliLayoutHelper.replaceChilliStringReferences(rtlView);
        return rtlView;
    }

    @Override
    public void setFactory(Factory factory) {
        // Factories go to the wrapped inflater, because it is the one that creates the views.
        baseInflater.setFactory(factory);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void setFactory2(Factory2 factory) {
        baseInflater.setFactory2(factory);
    }

	@Override
	public LayoutInflater cloneInContext(Context newContext) {
		LayoutInflater inflater = baseInflater.cloneInContext(newContext);
		// The clone is wrapped again; otherwise views it inflates would skip the RTL conversion
		// and string replacement.
		return new RtlLayoutInflater(inflater); 
	}
}

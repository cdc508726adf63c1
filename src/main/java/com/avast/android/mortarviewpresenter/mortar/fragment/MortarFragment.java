/*
 * Support fragment that owns a Mortar scope for its screen and inflates its view through that
 * scope. onCreate resolves the screen, obtains the scope from the activity's ScreenScoper under a
 * parent context, and passes a scoped context to performInjection. onCreateView inflates the
 * screen's layout with the same kind of context. The parent context is the activity, or for a
 * nested fragment the parent fragment's scope, so scopes nest the way the fragments do. The scope
 * is destroyed in onDestroy unless state was saved since the last resume.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;
import com.avast.android.mortarviewpresenter.mortar.ScreenScoper;
import com.avast.android.mortarviewpresenter.util.LH;

import mortar.MortarScope;

public abstract class MortarFragment extends Fragment implements IHasScope {
    protected FragmentScreen mScreen;
    protected MortarScope mScope;
    /**
     * Package-private flag, set by onSaveInstanceState and cleared by onResume.
     */
    boolean mHitSavedInstanceState = false;


    protected String getScopeName() {
        return getScreen().getScopeName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureScreen();
        // findOrMakeScope needs mScreen, which ensureScreen has just set.
        mScope = findOrMakeScope();
        performInjection(getScopedContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout using a context that knows how to find its scope
        ensureScreen();
        Context scopedContext = getScopedContext();
        // Views inflated here receive the scoped context, so they can reach the fragment's scope
        // through it.
        inflater = LayoutInflater.from(scopedContext);
        return inflater.inflate(mScreen.getLayoutResource(), null);
    }

    private void ensureScreen() {
        if (mScreen == null) {
            mScreen = getScreen();
        }
    }

    protected abstract FragmentScreen getScreen();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mHitSavedInstanceState = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mHitSavedInstanceState = false;
    }

    public void performInjection(Context context) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!mHitSavedInstanceState) {
            if (mScope != null) {
                LH.logger.debug("Destroying screen scope %s", getScopeName());
                mScope.destroy();
                mScope = null;
            }
        }
    }

    protected MortarScope findOrMakeScope() {
        // Uses mScreen as it is; getScreenScoperService runs first and fills it if empty.
        return getScreenScoperService().getOrCreateScope(getParentContext(), mScreen);
    }


    protected ScreenScoper getScreenScoperService() {
        ensureScreen();
        return ((ScreenScoper) getActivity().getSystemService(ScreenScoper.serviceName));
    }

    @Override
    public MortarScope getScope() {
        return mScope;
    }

    public Context getScopedContext() {
        if (mScope == null) {
            mScope = findOrMakeScope();
        }
        // Only the scope is kept; each call makes a new wrapper context around a freshly resolved
        // parent context.
        return mScope.createContext(getParentContext());
    }

    protected Context getParentContext() {
        Context parentContext;
        // A top-level fragment uses the activity as parent; a nested one uses its parent
        // fragment's scope, and a parent that is not an IHasScope throws IllegalStateException.
        if (getParentFragment() == null) {
            parentContext = getActivity();
        }
        else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof IHasScope) {
                parentContext = ((IHasScope) parentFragment).getScope().createContext(getActivity());
            } else {
                throw new IllegalStateException();
            }
        }
        return parentContext;
    }

}

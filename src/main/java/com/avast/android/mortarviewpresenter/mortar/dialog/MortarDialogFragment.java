/*
 * Dialog fragment that owns a Mortar scope for its screen. On creation it runs subclass injection,
 * then builds the scope through the activity's ScreenScoper. The parent context for that scope
 * comes from the scope MortarDialogWrapper registered under the screen's scope name, and the
 * scoped context is then handed to onScopedContextReady. The request code arrives through the
 * arguments and, together with the scope name, is used on final destruction to unregister from the
 * wrapper. setDialogWrapper has to be called before the scope is first built, or the parent
 * context stays null.
 */
package com.avast.android.mortarviewpresenter.mortar.dialog;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.mortarviewpresenter.mortar.IHasScope;
import com.avast.android.mortarviewpresenter.mortar.IScreen;
import com.avast.android.mortarviewpresenter.mortar.ScreenScoper;
import com.avast.android.mortarviewpresenter.util.LH;

import mortar.MortarScope;

public abstract class MortarDialogFragment extends SimpleDialogFragment implements IHasScope {

    protected MortarDialogWrapper dialogWrapper;
    private MortarScope scope;
    private IScreen screen;
    /**
     * True between onSaveInstanceState and the next onResume; while set, onDestroy leaves the
     * scope and the wrapper's entries untouched.
     */
    private boolean hitSavedInstanceState;
    private Context parentContext;

    private void ensureScreen() {
        if (screen == null) {
            screen = getScreen();
        }
    }

    protected String getScopeName() {
        // getScreen is called afresh, so the name reflects the arguments at this moment, including
        // the request code that showDialogForResult adds.
        return getScreen().getScopeName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before getScopedContext, which builds the scope on its first call.
        performInjection();
        onScopedContextReady(getScopedContext());
    }

    public void onScopedContextReady(Context context) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle b = getArguments();
        // Without arguments, requestCode keeps its inherited value; with arguments lacking the
        // key, Bundle.getInt yields 0.
        if (b != null) {
            // request code field inherited from SimpleDialogFragment
            requestCode = b.getInt("key_request_code");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        hitSavedInstanceState = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        hitSavedInstanceState = false;
    }

    protected abstract void performInjection();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown runs only when no state save happened since the last resume; the scope name and
        // request code are the same keys under which showDialogForResult registered this dialog.
        if (!hitSavedInstanceState) {
            if (scope != null) {
                LH.logger.debug("Destroying screen scope %s", getScopeName());
                dialogWrapper.removeScope(getScopeName());
                dialogWrapper.removeListener(requestCode);
                scope.destroy();
                scope = null;
            }
        }
    }

    protected MortarScope createScope() {
        // Java evaluates the receiver first, so getScreenScoperService has already filled screen
        // through ensureScreen before screen is passed as an argument.
        return getScreenScoperService().getOrCreateScope(getParentContext(), screen);
    }

    protected ScreenScoper getScreenScoperService() {
        ensureScreen();
        return ((ScreenScoper) getActivity().getSystemService(ScreenScoper.serviceName));
    }

    @Override
    public MortarScope getScope() {
        return scope;
    }

    public Context getScopedContext() {
        if (scope == null) {
            scope = createScope();
        }
        // The scope is created once and reused, but each call wraps the parent context in a new
        // scoped context.
        return scope.createContext(getParentContext());
    }
    protected Context getParentContext() {
        if (parentContext == null) {
            // Cached only once found: if no wrapper is set or it holds no scope under this name,
            // null is returned and the lookup is retried on the next call.
            if (dialogWrapper != null && dialogWrapper.getScopeByName(getScopeName()) != null)
                parentContext = dialogWrapper.getScopeByName(getScopeName()).createContext(getActivity());
        }
        return parentContext;
    }

    protected abstract FragmentDialogScreen getScreen();

    protected void setDialogWrapper(MortarDialogWrapper dialogWrapper) {
        this.dialogWrapper = dialogWrapper;
    }
}

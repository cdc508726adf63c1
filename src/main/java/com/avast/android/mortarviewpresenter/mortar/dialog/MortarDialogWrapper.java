/*
 * Presenter bound to an IDialogOwner that shows MortarDialogFragments and keeps two registries for
 * them. One holds the parent scope for each dialog, keyed by the screen's scope name; the other
 * holds result listeners, keyed by request code. MortarDialogFragment reads its parent scope back
 * through getScopeByName and clears both entries on final destruction. dispatchDialogResult routes
 * a result to the listener registered for its code. The show methods cast getView, so a view has
 * to be attached when they are called.
 */
package com.avast.android.mortarviewpresenter.mortar.dialog;

import android.os.Bundle;
import android.util.SparseArray;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.mortarviewpresenter.mortar.IHasScope;

import java.util.HashMap;
import java.util.Map;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

public class MortarDialogWrapper extends Presenter {
    /**
     * Filled by the show methods, read when a dialog builds its parent context, emptied entry by
     * entry through removeScope.
     */
    private Map<String, MortarScope> scopesByName = new HashMap<>();
    /**
     * One listener per request code; registering a second listener with the same code replaces the
     * first.
     */
    private SparseArray<IDialogListener> listeners = new SparseArray<>();

    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IDialogOwner) view);
    }

    public void showDialog(MortarDialogFragment fragment, MortarScope parentScope) {
        // This key matches the one the fragment computes later only if the fragment's arguments
        // are unchanged in between.
        scopesByName.put(fragment.getScreen().getScopeName(), parentScope);
        ((IDialogOwner)getView()).showDialog(fragment);
    }

    public void showDialogForResult(MortarDialogFragment fragment, MortarScope scope, IDialogListener listener) {
        Bundle b = fragment.getArguments();
        if (b == null) {
            b = new Bundle();
        }
        // The request code has to be in the arguments before the scope name is computed below,
        // because the name includes the arguments' toString and the fragment recomputes it the
        // same way later.
        b.putInt("key_request_code", listener.getRequestCode());
        fragment.setArguments(b);
        scopesByName.put(fragment.getScreen().getScopeName(), scope);
        listeners.put(listener.getRequestCode(), listener);
        ((IDialogOwner)getView()).showDialog(fragment);
    }

    public MortarScope getScopeByName(String name) {
        return scopesByName.get(name);
    }
    public void removeScope(String name) {
        scopesByName.remove(name);
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);

    }



    protected BundleService createBundleService(IDialogOwner view) {
        return BundleService.getBundleService(((IDialogOwner)getView()).getScope());
    }

    public static class DialogBuilder {
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;


        public String getPositiveText() {
            return positiveText;
        }

        public String getNegativeText() {
            return negativeText;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

    }

    public void dispatchDialogResult(int requestCode) {
        listeners.get(requestCode).onDialogResult();
    }
    public void removeListener(int requestCode) {
        listeners.remove(requestCode);
    }
    public interface IDialogOwner extends IHasScope {
        void showDialog(final SimpleDialogFragment fragment);
    }

}

package com.avast.android.antitheft.base.dialog;

import android.app.Dialog;
import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogFragment;

/**
 * Base for the app's Mortar dialogs. The activity's dialog wrapper, which holds the scope the
 * dialog was shown from, is set first; the subclass then injects itself from its screen's
 * component and fills the dialog in configureDialog.
 */
public abstract class AntiTheftBaseDialogFragment extends MortarDialogFragment {

    @Override
    protected void performInjection() {
        AntiTheftBaseActivityComponent component = DaggerService.getService(getActivity());
        setDialogWrapper(component.mortarDialogWrapper());
    }

    @Override
    public void onScopedContextReady(Context context) {
        performInjection(context);
    }

    public abstract void performInjection(Context context);

    @Override
    protected Builder configureBuilder(Builder builder) {
        return configureDialog(builder);
    }

    protected abstract Builder configureDialog(Builder builder);

    public Context getDialogContext() {
        return getScopedContext();
    }

    public Dialog getShownDialog() {
        return getDialog();
    }
}

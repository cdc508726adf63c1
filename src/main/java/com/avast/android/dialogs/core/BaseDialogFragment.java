package com.avast.android.dialogs.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the library's dialogs. A subclass fills the {@link Builder} in configureBuilder; button
 * listeners are told the dialog's request code and decide themselves when to dismiss it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected int requestCode;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return configureBuilder(new Builder(getActivity())).create();
    }

    protected abstract Builder configureBuilder(Builder builder);

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * The target fragment and the activity, each when it implements the given listener type.
     */
    protected <T> List<T> getListeners(Class<T> listenerInterface) {
        List<T> listeners = new ArrayList<>();
        Fragment targetFragment = getTargetFragment();
        if (listenerInterface.isInstance(targetFragment)) {
            listeners.add(listenerInterface.cast(targetFragment));
        }
        if (listenerInterface.isInstance(getActivity())) {
            listeners.add(listenerInterface.cast(getActivity()));
        }
        return listeners;
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private final CharSequence[] buttonTexts = new CharSequence[3];
        private final View.OnClickListener[] buttonListeners = new View.OnClickListener[3];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(int textId, View.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            return setButton(0, text, listener);
        }

        public Builder setNegativeButton(int textId, View.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            return setButton(1, text, listener);
        }

        public Builder setNeutralButton(CharSequence text, View.OnClickListener listener) {
            return setButton(2, text, listener);
        }

        private Builder setButton(int index, CharSequence text, View.OnClickListener listener) {
            buttonTexts[index] = text;
            buttonListeners[index] = listener;
            return this;
        }

        public Dialog create() {
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(view)
                    .setPositiveButton(buttonTexts[0], null)
                    .setNegativeButton(buttonTexts[1], null)
                    .setNeutralButton(buttonTexts[2], null)
                    .create();
            // The listeners replace the default ones, which would close the dialog on every click.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
                    for (int i = 0; i < buttons.length; i++) {
                        if (buttonListeners[i] != null) {
                            dialog.getButton(buttons[i]).setOnClickListener(buttonListeners[i]);
                        }
                    }
                }
            });
            return dialog;
        }
    }
}

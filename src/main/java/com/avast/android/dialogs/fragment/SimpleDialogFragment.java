/*
 * Builds a dialog with an optional title, an optional message and up to three buttons from texts
 * kept in the fragment's arguments. The nested builder collects the texts through chained setters
 * and packs them into a Bundle in prepareArguments. The fragment reads them back by the same
 * string keys, and in configureBuilder it adds only the parts whose text is non-empty. A button
 * click first notifies the listeners for that button's interface with the request code, then
 * dismisses the dialog.
 */
package com.avast.android.dialogs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.dialogs.core.BaseDialogBuilder;
import com.avast.android.dialogs.core.BaseDialogFragment;
import com.avast.android.dialogs.iface.INegativeButtonDialogListener;
import com.avast.android.dialogs.iface.INeutralButtonDialogListener;
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;

import java.util.List;

/**
 * Simple dialog fragment that allows you to easily build dialogs with title, message and up to 3 buttons.
 *
 */
public class SimpleDialogFragment extends BaseDialogFragment {

    /**
     * Passes SimpleDialogFragment.class to the builder as the fragment type; subclasses can call
     * the protected constructor with their own class instead.
     */
    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fm) {
        return new SimpleDialogBuilder(context, fm, SimpleDialogFragment.class);
    }

    /**
     * Each setter returns the builder itself, through the self type parameter, so calls can be
     * chained. A null text is accepted and just leaves that part out of the dialog.
     */
    public static class SimpleDialogBuilder extends BaseDialogBuilder<SimpleDialogBuilder> {

        private CharSequence title;

        private CharSequence message;

        private CharSequence positiveButton;

        private CharSequence negativeButton;

        private CharSequence neutralButton;

        protected SimpleDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends SimpleDialogFragment> cls) {
            super(context, fragmentManager, cls);
        }

        public SimpleDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public SimpleDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public SimpleDialogBuilder setPositiveButton(CharSequence positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public SimpleDialogBuilder setNegativeButton(CharSequence negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        public SimpleDialogBuilder setNeutralButton(CharSequence neutralButton) {
            this.neutralButton = neutralButton;
            return this;
        }

        @Override
        protected Bundle prepareArguments() {
            // These keys must match the literals in the getters below. If a key is renamed on only
            // one side, the getter returns null and that part of the dialog silently disappears.
            Bundle args = new Bundle();
            args.putCharSequence("message", message);
            args.putCharSequence("title", title);
            args.putCharSequence("positive_button", positiveButton);
            args.putCharSequence("negative_button", negativeButton);
            args.putCharSequence("neutral_button", neutralButton);
            return args;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so a part is added only when its
     * text has at least one character. For example, setPositiveButton("") produces a dialog with
     * no positive button.
     */
    @Override
    protected Builder configureBuilder(final Builder builder) {

        CharSequence title = getTitle();
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        CharSequence message = getMessage();
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        CharSequence positiveButton = getPositiveButton();
        if (!TextUtils.isEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener list is fetched inside onClick, so the listeners notified are
                    // the ones found at click time, not when the dialog was built. All of them run
                    // before dismissDialog, while the dialog is still showing.
                    for (IPositiveButtonDialogListener listener : getPositiveListeners()) {
                        listener.onPositiveButtonClicked(requestCode);
                    }
                    dismissDialog();
                }
            });
        }

        CharSequence negativeButton = getNegativeButton();
        if (!TextUtils.isEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Follows the same pattern as the positive button: notify the negative
                    // listeners with requestCode, then dismiss.
                    for (INegativeButtonDialogListener listener : getNegativeListeners()) {
                        listener.onNegativeButtonClicked(requestCode);
                    }
                    dismissDialog();
                }
            });
        }

        CharSequence neutralButton = getNeutralButton();
        if (!TextUtils.isEmpty(neutralButton)) {
            builder.setNeutralButton(neutralButton, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Follows the same pattern for the neutral button: notify the neutral
                    // listeners, then dismiss.
                    for (INeutralButtonDialogListener listener : getNeutralListeners()) {
                        listener.onNeutralButtonClicked(requestCode);
                    }
                    dismissDialog();
                }
            });
        }

        return builder;
    }

    /**
     * Returns what prepareArguments stored under "message", or null if the builder never set it.
     */
    protected CharSequence getMessage() {
        return getArguments().getCharSequence("message");
    }

    protected CharSequence getTitle() {
        return getArguments().getCharSequence("title");
    }

    protected CharSequence getPositiveButton() {
        return getArguments().getCharSequence("positive_button");
    }

    protected CharSequence getNegativeButton() {
        return getArguments().getCharSequence("negative_button");
    }

    protected CharSequence getNeutralButton() {
        return getArguments().getCharSequence("neutral_button");
    }

    /**
     * Delegates to the base class's getListeners with this button's listener interface; the three
     * listener getters differ only in that interface.
     */
    protected List<IPositiveButtonDialogListener> getPositiveListeners() {
        return getListeners(IPositiveButtonDialogListener.class);
    }

    protected List<INegativeButtonDialogListener> getNegativeListeners() {
        return getListeners(INegativeButtonDialogListener.class);
    }

    protected List<INeutralButtonDialogListener> getNeutralListeners() {
        return getListeners(INeutralButtonDialogListener.class);
    }

}

package com.avast.android.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * Simple progress dialog which support only displaying of message.
 */
public class ProgressDialog extends DialogFragment {

    protected TextView messageView;

    protected String message;

    protected Integer messageRes;

    protected int requestCode = -1;

    private DialogInterface.OnCancelListener cancelListener;

    protected Activity hostActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final View dialogView = inflater.inflate(Layouts.progressDialog, container, false);
        messageView = (TextView) dialogView.findViewById(Ids.text);

        // A resource wins over text. With neither set, the message view is hidden.
        if (messageRes != null) {
            messageView.setText(messageRes);
        } else if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        return dialogView;
    }

    /**
     * Set a string resource for the message of this dialog.
     *
     * @param resId The string resource identifier.
     *
     * @return The same instance of {@link com.avast.android.dialog.ProgressDialog} for chaining methods.
     */
    public ProgressDialog setMessageRes(int resId) {
        // Must be called before the view is created to be shown.
        messageRes = resId;
        return this;
    }

    /**
     * Set a string for the message of this dialog.
     *
     * @param message The string. This will <b>not</b> be localized.
     *
     * @return The same instance of {@link com.avast.android.dialog.ProgressDialog} for chaining methods.
     */
    public ProgressDialog setMessage(final String message) {
        this.message = message;
        return this;
    }

    /**
     * Show the dialog in {@link android.support.v4.app.FragmentManager}.
     *
     * @param fm The {@link android.support.v4.app.FragmentManager} for showing the progress dialog.
     *
     * @return The same instance of {@link com.avast.android.dialog.ProgressDialog} for chaining methods.
     */
    public ProgressDialog showIn(FragmentManager fm) {
        // All progress dialogs share the class name as their tag.
        this.show(fm, ProgressDialog.class.getName());
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The base cancel handling runs before the optional listener.
        super.onCancel(dialog);

        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * Specify cancel listener which will be invoked when the dialog is cancelled.
     *
     * @param cancelListener A cancel listener which will be invoked when the dialog is cancelled.
     */
    public void setCancelCallback(DialogInterface.OnCancelListener cancelListener) {
        // Unlike the other setters, this returns void and cannot be chained.
        this.cancelListener = cancelListener;
    }

}

/*
 * Shows a non-cancelable dialog that loads a captcha image with Picasso from the fragment argument
 * under captchaKey. A progress bar shows until the image arrives. Success reveals the image and
 * allows cancelling. A load error, or the send button, reports back to the hosting activity, which
 * is cast to ICaptchaReceiver. Dismissal unbinds the views, and the load callback guards against
 * that.
 */
package com.avast.android.antitheft.activation.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CaptchaDialogFragment extends DialogFragment {

    public ProgressBar vProgress;

    public EditText vEditCaptcha;

    public ImageView vCaptcha;

    /**
     * The argument key the image source string is read from. Whoever creates this dialog must put
     * the source into its arguments under this key.
     */
    private static String captchaKey = "captcha";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stays non-cancelable until the image loads, so the user cannot back out while nothing is
        // shown.
        setCancelable(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder
                builder =
                new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.dialog_captcha, null, false);
        builder.setView(v);

        ButterKnife.bind(this, v);

        // The image stays hidden while loading and the progress bar is the visible state;
        // onSuccess swaps the two.
        vCaptcha.setVisibility(View.GONE);
        Picasso.with(getContext())
                .load(getArguments().getString(captchaKey))
                .into(vCaptcha, new Callback() {
            @Override
            public void onSuccess() {
                // The load can finish after dismissal, when unbind has cleared the fields. The
                // guard then ignores the result.
                if (vProgress == null || vCaptcha == null) {
                    return;
                }
                setCancelable(true);
                vProgress.setVisibility(View.GONE);
                vCaptcha.setVisibility(View.VISIBLE);
            }

            // The hosting activity must implement ICaptchaReceiver, otherwise this cast throws. A
            // failed load is reported as a cancellation.
            @Override
            public void onError() {
                ((ICaptchaReceiver)getActivity()).onCaptchaCancelled();
            }
        });

        return builder.create();
    }

    @Override public void onDismiss(DialogInterface dialog) {
        ButterKnife.unbind(this);
        super.onDismiss(dialog);
    }

    /**
     * Passes the typed text, possibly empty, to the activity. The activity must implement
     * ICaptchaReceiver.
     */
    public void onSend() {
        ((ICaptchaReceiver) getActivity()).onCaptchaEntered(vEditCaptcha.getText().toString());
    }
}

package com.avast.android.generic.app.about;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.avast.android.feedback.FeedbackEntryBuilder;
import com.avast.android.feedback.FeedbackManager;
import com.avast.android.feedback.FeedbackSendCallback;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StringRes;

/**
 * The feedback form: an e-mail address and a message, sent through the feedback library. The
 * screen closes once the message is sent.
 */
public class FeedbackFragment extends SherlockFragment {

    private static final String PRODUCT_CODE = "AAT";

    private static final String FEEDBACK_DIRECTORY = "feedback";

    EditText emailField;

    EditText messageField;

    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_feedback, container, false);
        handler = new Handler();
        emailField = (EditText) view.findViewById(ResourceIds.feedback_email);
        messageField = (EditText) view.findViewById(ResourceIds.feedback_message);
        view.findViewById(ResourceIds.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        return view;
    }

    /**
     * An empty message is refused first, then an address that is no e-mail address.
     */
    final void send() {
        String email = emailField.getText().toString().trim();
        String message = messageField.getText().toString();
        if (TextUtils.isEmpty(message.trim())) {
            Toast.makeText(getActivity(), StringRes.feedback_empty_message, Toast.LENGTH_LONG).show();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), StringRes.feedback_invalid_email, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(getActivity(), StringRes.feedback_sending, Toast.LENGTH_SHORT).show();

        Context context = getActivity().getApplicationContext();
        FeedbackEntryBuilder builder = new FeedbackEntryBuilder(message, email, PRODUCT_CODE,
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                getVersion(context));
        new FeedbackManager(context, builder, FEEDBACK_DIRECTORY, new FeedbackSendCallback() {
            @Override
            public void onSuccess() {
                showResult(true);
            }

            @Override
            public void onError(String feedback, String email) {
                showResult(false);
            }
        }).start();
    }

    /**
     * Runs on the upload thread; the result is shown on the screen's thread.
     */
    private void showResult(final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), success ? StringRes.feedback_thanks : StringRes.feedback_failed,
                        Toast.LENGTH_LONG).show();
                if (success) {
                    getActivity().finish();
                }
            }
        });
    }

    private static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * Back leaves the form; a message not sent is dropped.
     */
    public void onBackPressed() {
    }
}

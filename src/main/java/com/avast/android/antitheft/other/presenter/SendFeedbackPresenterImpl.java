package com.avast.android.antitheft.other.presenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Patterns;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.other.view.ISendFeedbackView;
import com.avast.android.feedback.FeedbackEntryBuilder;
import com.avast.android.feedback.FeedbackManager;
import com.avast.android.feedback.FeedbackSendCallback;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import javax.inject.Inject;

/**
 * Checks the feedback form and sends it through the feedback library (a StreamBack upload).
 */
public class SendFeedbackPresenterImpl extends ScreenPresenter<ISendFeedbackView> {

    private static final String PRODUCT_CODE = "AAT";

    private static final String FEEDBACK_DIRECTORY = "feedback";

    @Inject
    public SendFeedbackPresenterImpl() {
    }

    @Override
    protected int getScreenTitle() {
        return R.string.contact_support;
    }

    /**
     * An empty message is refused first, then an address that is no e-mail address.
     */
    public void sendFeedback(String email, String message) {
        if (TextUtils.isEmpty(message.trim())) {
            getView().showEmptyMessage();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            getView().showInvalidEmail();
            return;
        }
        getView().showSending();

        Context context = getView().getContext();
        FeedbackEntryBuilder builder = new FeedbackEntryBuilder(message, email.trim(), PRODUCT_CODE,
                context.getString(R.string.app_name), getVersion(context));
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

    private void showResult(boolean success) {
        ISendFeedbackView view = getView();
        if (view != null) {
            view.showResult(success);
        }
    }

    private static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}

/*
 * Collects an email address and a message, passes them to the feedback presenter and reports the
 * outcome with toasts. Submitting disables the form. The presenter then calls back through
 * ISendFeedbackView: showInvalidEmail and showEmptyMessage re-enable the form, showSending only
 * shows a notice, and showResult posts its toast through a Handler. performInjection must run
 * before onViewCreated, and showResult relies on the handler that onViewCreated creates.
 */
package com.avast.android.antitheft.other.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.other.SendFeedbackScreen;
import com.avast.android.antitheft.other.SendFeedbackScreenComponent;
import com.avast.android.antitheft.other.presenter.SendFeedbackPresenterImpl;
import com.avast.android.antitheft.other.view.ISendFeedbackView;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SendFeedbackFragment extends AntiTheftBaseFragment implements ISendFeedbackView {

    /**
     * Created without arguments, so it is bound to the Looper of the thread that runs
     * onViewCreated, which is the main thread for fragment callbacks.
     */
    private Handler handler;

    /**
     * The four view fields are assigned by SendFeedbackFragment$$ViewBinder and left
     * package-private so it can write them.
     */
    Toolbar toolbar;

    Button submitButton;

    EditText messageInput;

    EditText emailInput;


    @Inject
    SendFeedbackPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static SendFeedbackFragment newInstance() {
        return new SendFeedbackFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SendFeedbackScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // Pairs with dropView in onDestroy, so the presenter holds this view only between those
        // two calls.
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.contact_support);

        // Created after binding, so showResult works only once the view exists.
        handler = new Handler();
    }

    @Override
    public void performInjection(Context scopedContext) {
        super.performInjection(scopedContext);

        final SendFeedbackScreenComponent component = (SendFeedbackScreenComponent) DaggerService.getService(scopedContext);
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return getScopedContext();
    }

    /**
     * Invoked by the binder's click listener. The email goes first and the message second,
     * matching sendFeedback's argument order. Any text, including empty text, is passed on, and
     * the presenter decides whether it is valid.
     */
    void submitFeedback() {
        setFormEnabled(false);
        mPresenter.sendFeedback(emailInput.getText().toString(), messageInput.getText().toString());
    }

    @Override
    public void showInvalidEmail() {
        // The form is re-enabled so the user can correct the address and submit again.
        setFormEnabled(true);
        Toast.makeText(getContext(), R.string.feedback_email_not_valid, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmptyMessage() {
        setFormEnabled(true);
        // The message-hint string doubles as the prompt when no message was entered.
        Toast.makeText(getContext(), R.string.feedback_message_hint, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSending() {
        // The form stays disabled while sending.
        Toast.makeText(getContext(),
                R.string.feedback_sending,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResult(final boolean success) {
        // Posting moves the toast onto the handler's thread, so the presenter may call this from a
        // background thread. The form is not re-enabled here on either outcome.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    Toast.makeText(getContext(),
                            R.string.feedback_thanks,
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(),
                            R.string.feedback_send_failed,
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * All three controls change together, so the form can't be half-enabled.
     */
    private void setFormEnabled(boolean enable) {
        submitButton.setEnabled(enable);
        emailInput.setEnabled(enable);
        messageInput.setEnabled(enable);
    }
}

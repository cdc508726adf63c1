/*
 * Binds the feedback form's toolbar, submit button and two text inputs, and routes clicks on the
 * submit button to the fragment's submitFeedback. unbind clears the four field references.
 */
package com.avast.android.antitheft.other.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class SendFeedbackFragment$$ViewBinder<T extends SendFeedbackFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");
        // The lookup message names both the field and the click method, because this view feeds
        // both.
        view = (View) finder.findRequiredView(source, R.id.feedback_submit, "field 'vFeedbackSubmit' and method 'onSendFeedback'");
        target.submitButton = (Button) finder.castView(view, R.id.feedback_submit, "field 'vFeedbackSubmit'");
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
        // double tap calls submitFeedback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // target is final in bind so this anonymous listener can capture it. The listener
                // keeps a reference to the fragment for as long as the button lives.
                target.submitFeedback();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.feedback_message_content, "field 'vFeedbackMessageContent'");
        target.messageInput = (EditText) finder.castView(view, R.id.feedback_message_content, "field 'vFeedbackMessageContent'");
        view = (View) finder.findRequiredView(source, R.id.feedback_email_content, "field 'vFeedbackEmailContent'");
        target.emailInput = (EditText) finder.castView(view, R.id.feedback_email_content, "field 'vFeedbackEmailContent'");
    }

    /**
     * The click listener is not removed here and stays on the button. Only the fragment's field
     * references are cleared.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.submitButton = null;
        target.messageInput = null;
        target.emailInput = null;
    }
}

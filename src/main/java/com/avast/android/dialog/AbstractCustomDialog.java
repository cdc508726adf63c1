package com.avast.android.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Base dialog that fills one shared layout from builder-style setters. Values set before showing
 * are applied when the view is created, so setters called later do not change a view already on
 * screen.
 */
public abstract class AbstractCustomDialog extends DialogFragment {

    protected TextView messageView;

    protected TextView titleView;

    protected TextView subMessageView;

    protected ScrollView scrollView;

    protected FrameLayout customContainer;

    protected Button positiveButton;

    protected Button negativeButton;

    protected View buttonDivider;

    protected View footerDivider;

    protected ResumeListener listener;

    protected DialogCallback callback;

    protected View customView;

    /**
     * Stays -1 until setTargetWithCode or setRequestCode is called.
     */
    protected int requestCode = -1;

    /**
     * These are Integer rather than int so that null means unset. A set resource always wins over
     * the matching String, even a non-empty one.
     */
    protected Integer titleRes;
    protected String title;
    protected Integer subMessageRes;
    protected String subMessage;
    /**
     * 0 means no layout. This value also decides the title placement in populateViews.
     */
    protected int layoutRes;

    protected Integer positiveButtonRes;
    protected String positiveButtonText;
    protected Integer negativeButtonRes;
    protected String negativeButtonText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature request has to happen before the window content is added, which is why it
        // comes first in onCreateView. The transparent background lets the inflated layout supply
        // its own.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final View dialogView = inflater.inflate(Layouts.customDialog, container, false);

        titleView = (TextView) dialogView.findViewById(Ids.title);
        messageView = (TextView) dialogView.findViewById(Ids.message);
        subMessageView = (TextView) dialogView.findViewById(Ids.text);
        scrollView = (ScrollView) dialogView.findViewById(Ids.scroll);
        customContainer = (FrameLayout) dialogView.findViewById(Ids.customContainer);
        positiveButton = (Button) dialogView.findViewById(Ids.positiveButton);
        negativeButton = (Button) dialogView.findViewById(Ids.negativeButton);
        buttonDivider = dialogView.findViewById(Ids.buttonDivider);
        footerDivider = dialogView.findViewById(Ids.footerDivider);

        // A view passed to setCustomView wins. The layout is inflated only when no custom view
        // exists, and it is then kept in customView.
        if (customView == null && layoutRes != 0) {
            customView = inflater.inflate(layoutRes, customContainer, false);
        }
        if (customView != null) {
            // The container is cleared before adding, so re-creating the view never stacks a
            // second copy.
            customContainer.removeAllViews();
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            customContainer.addView(customView);
            // The scroll area is visible only when there is custom content.
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }

        // This runs after every view is bound, so overrides of populateViews can use all of them.
        populateViews();

        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, not just the first one.
        if (listener != null) listener.onDialogResume();
    }

    protected void populateViews() {
        // This is false only when there is no sub-message resource, no non-empty sub-message and
        // no layout. A view set only through setCustomView does not count here.
        boolean hasMessages = !(subMessageRes == null && TextUtils.isEmpty(subMessage) && layoutRes == 0);

        // with a sub-message or custom layout the title goes to the title field, otherwise it is shown as the message
        if (hasMessages) {
            if (titleRes != null) {
                titleView.setText(titleRes);
            } else if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setText(Strings.defaultTitle);
            }
            messageView.setVisibility(View.GONE);
        } else {
            if (titleRes != null) {
                messageView.setText(titleRes);
            } else if (!TextUtils.isEmpty(title)) {
                messageView.setText(title);
            } else {
                messageView.setText(Strings.defaultTitle);
            }
            titleView.setVisibility(View.GONE);
            // In message-only mode the footer divider is hidden along with the title.
            footerDivider.setVisibility(View.GONE);
        }

        // sub-message
        if (subMessageRes != null) {
            subMessageView.setText(subMessageRes);
        } else if (!TextUtils.isEmpty(subMessage)) {
            subMessageView.setText(subMessage);
        } else {
            subMessageView.setVisibility(View.GONE);
        }

        // positive button
        if (positiveButtonRes != null)
            positiveButton.setText(positiveButtonRes);
        else if (!TextUtils.isEmpty(positiveButtonText))
            positiveButton.setText(positiveButtonText);
        else {
            // Without positive text, the button and its divider are hidden. The negative button is
            // always shown and falls back to the default text.
            positiveButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }

        // negative button
        if (negativeButtonRes != null)
            negativeButton.setText(negativeButtonRes);
        else if (!TextUtils.isEmpty(negativeButtonText))
            negativeButton.setText(negativeButtonText);
        else
            negativeButton.setText(Strings.defaultNegativeButton);

        // One listener is shared by both buttons. Subclasses replace it after calling super.
        ButtonClickListener listener = new ButtonClickListener(this);

        positiveButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
    }

    protected View getCustomView() {
        return customView;
    }

    /**
     * Custom {@link View} which will be displayed in the dialog. If you pass the <b>non-null</b> custom view using this method,
     * it is used instead of the layout specified by {@link com.avast.android.dialog.AbstractCustomDialog#setLayoutRes(int)}.
     *
     * @param customView An instance of {@link View} which will be added to the dialog and displayed with the dialog.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setCustomView(final View customView) {
        // Must be set before the view is created to take effect. A non-null view makes
        // setLayoutRes ignored for inflation.
        this.customView = customView;
        return this;
    }

    /**
     * Set the target fragment and the request code of the dialog.
     *
     * @param target The target {@link android.support.v4.app.Fragment}.
     * @param requestCode User specific request code.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setTargetWithCode(final Fragment target, final int requestCode) {
        // The code is also kept locally, so requestCode matches the target's code.
        setTargetFragment(target, requestCode);
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Set the request code of the dialog.
     *
     * @param requestCode User specific request code.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setRequestCode(final int requestCode) {
        // Sets the code without a target fragment.
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Listener which is notified when the dialog is resumed.
     *
     * @param listener An instance of {@link ResumeListener}.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    @Deprecated
    public AbstractCustomDialog setListener(final ResumeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Set the callback of the dialog.
     *
     * @param callback An instance of {@link DialogCallback}.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    @Deprecated
    public AbstractCustomDialog setCallback(final DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Set a string resource for the title of this dialog.
     *
     * @param resId The string resource identifier.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setTitleRes(int resId) {
        this.titleRes = resId;
        return this;
    }

    /**
     * Set a string for the title of this dialog.
     *
     * @param title The string. This will <b>not</b> be localized.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setTitle(final String title) {
        this.title = title;
        return this;
    }

    /**
     * Set the resource id for the sub-message of the dialog.
     *
     * @param messageId The resource id for the sub-message.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setSubMessageRes(final int messageId) {
        this.subMessageRes = messageId;
        return this;
    }

    /**
     * Set the sub-message of the dialog.
     *
     * @param message The sub-message.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setSubMessage(final String message) {
        this.subMessage = message;
        return this;
    }

    /**
     * Set the resource id for the layout which will be inflated into the custom view container, unless a custom view is set.
     *
     * @param layoutResId The resource id of the layout.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setLayoutRes(final int layoutResId) {
        // Also counts as a message in populateViews, which moves the title into the title field.
        this.layoutRes = layoutResId;
        return this;
    }

    /**
     * Set the resource ID of the text for positive button.
     *
     * @param textId The resource ID of the text for positive button.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setPositiveRes(final int textId) {
        this.positiveButtonRes = textId;
        return this;
    }

    /**
     * Set the resource ID of the text for negative button.
     *
     * @param textId The resource ID of the text for negative button.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setNegativeRes(final int textId) {
        this.negativeButtonRes = textId;
        return this;
    }

    /**
     * Set whether the dialog will be cancelable or not.
     *
     * @param cancelable A boolean value specifying if the dialog will be cancelable.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setCancelableOption(final boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Bundle which will be attached to the dialog as its arguments.
     *
     * @param arguments A bundle which contains values which will be accessible inside the dialog.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractCustomDialog} for chaining methods.
     */
    public AbstractCustomDialog setDialogArguments(final Bundle arguments) {
        setArguments(arguments);
        return this;
    }

    /*
     * The names below are the ones the screens use. A message is shown in the message field when
     * the dialog has no sub-message or layout (see populateViews), so it is kept as the title.
     */

    public AbstractCustomDialog setMessage(final int resId) {
        return setTitleRes(resId);
    }

    public AbstractCustomDialog setMessageRes(final int resId) {
        return setTitleRes(resId);
    }

    public AbstractCustomDialog setMessageId(final int resId) {
        return setTitleRes(resId);
    }

    public AbstractCustomDialog setMessage(final String message) {
        return setTitle(message);
    }

    public AbstractCustomDialog setMessageText(final String message) {
        return setTitle(message);
    }

    public AbstractCustomDialog setPositiveButton(final int textId) {
        return setPositiveRes(textId);
    }

    public AbstractCustomDialog setPositiveButtonRes(final int textId) {
        return setPositiveRes(textId);
    }

    public AbstractCustomDialog setPositiveButtonId(final int textId) {
        return setPositiveRes(textId);
    }

    public AbstractCustomDialog setNegativeButton(final int textId) {
        return setNegativeRes(textId);
    }

    public AbstractCustomDialog setNegativeButtonRes(final int textId) {
        return setNegativeRes(textId);
    }

    public AbstractCustomDialog setNegativeButtonId(final int textId) {
        return setNegativeRes(textId);
    }

    public AbstractCustomDialog setRequestTarget(final Fragment target, final int requestCode) {
        return setTargetWithCode(target, requestCode);
    }

    /**
     * Set the callback of the dialog and the request code it is answered with.
     */
    public AbstractCustomDialog setCallback(final DialogCallback callback, final int requestCode) {
        this.callback = callback;
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Bundle passed back with the answer; it is kept as the dialog's arguments.
     */
    public AbstractCustomDialog setBundle(final Bundle bundle) {
        return setDialogArguments(bundle);
    }

}

/*
 * Full-screen overlay shown after a thumb-down: it reveals its content from the touch point,
 * offers a feedback button that opens a deep link to the FAQ action, and closes on the close
 * button or on Back. Closing fades the view out and only then calls the RatingOverlayListener,
 * which lets the card remove the window. Back is ignored until overlayReady is set, which happens
 * once the reveal's 800 ms have passed, or straight away in init when no animation is requested
 * and the view is shown. Config, package manager and tracker are filled by dependency injection in
 * the constructors.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.utils.DeepLinkUtils;
import com.avast.android.tracking.Tracker;

import javax.inject.Inject;

public class FeedbackFeedOverlayView extends BaseRatingOverlayView {

    @Inject
    protected transient FeedConfig mFeedConfig;
    @Inject
    protected PackageManager mPackageManager;
    @Inject
    protected transient Tracker mTracker;

    private Button feedbackButton;
    private ImageView smileImage;
    private RelativeLayout contentLayout;

    /**
     * Guards the smile spin so that a tap during a running spin does not start another one.
     */
    private boolean canAnimateSmile = true;
    /**
     * Set only while the view is shown; gates closing with the Back key.
     */
    private boolean overlayReady;
    private String faqAction;

    public FeedbackFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection is skipped in edit mode, i.e. in layout previews, so the injected fields stay
        // null there.
        if (!this.isInEditMode()) {
            injectDependencies();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FeedbackFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (!this.isInEditMode()) {
            injectDependencies();
        }
    }

    public FeedbackFeedOverlayView(Context context) {
        // The shorter constructors delegate here so they also get their dependencies injected.
        this(context, null, 0);
    }

    public FeedbackFeedOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void injectDependencies() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void init(boolean animate) {
        if (animate) {
            // Deferred to the next message-loop pass so the reveal starts once the view is
            // attached and laid out.
            post(new Runnable() {
                @Override
                public void run() {
                    showWithReveal();
                }
            });
        } else {
            if (isShown()) {
                overlayReady = true;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Shadows the base class's lookup of the same id with a RelativeLayout-typed reference
        // used for the reveal.
        contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        smileImage = (ImageView) findViewById(R.id.img_smile);
        feedbackButton = (Button) findViewById(R.id.btn_feedback);

        findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOverlay();
            }
        });
        findViewById(R.id.btn_feedback).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deep link is launched first, then the overlay fades out and closes; if no
                // intent resolves, only the close happens.
                launchDeepLink();
                closeOverlay();
            }
        });

        smileImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAnimateSmile) {
                    // One full turn in 1000 ms, tinted with the pressed colour while it runs and
                    // switched back to the default colour when it ends.
                    smileImage.animate().rotationBy(360).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            canAnimateSmile = false;
                            // getColor with a Theme exists only from API 23; earlier versions use
                            // the deprecated single-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Resources.Theme theme = getContext().getTheme();
                                int pressedSmileColor = getResources().getColor(R.color.feed_image_smile_pressed, theme);
                                smileImage.setColorFilter(pressedSmileColor, PorterDuff.Mode.MULTIPLY);
                            } else {
                                int pressedSmileColor = getResources().getColor(R.color.feed_image_smile_pressed);
                                smileImage.setColorFilter(pressedSmileColor, PorterDuff.Mode.MULTIPLY);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            canAnimateSmile = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Resources.Theme theme = getContext().getTheme();
                                int defaultSmileColor = getResources().getColor(R.color.feed_image_smile_default, theme);
                                smileImage.setColorFilter(defaultSmileColor, PorterDuff.Mode.MULTIPLY);
                            } else {
                                int defaultSmileColor = getResources().getColor(R.color.feed_image_smile_default);
                                smileImage.setColorFilter(defaultSmileColor, PorterDuff.Mode.MULTIPLY);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            // ignore
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                            // ignore
                        }
                    }).start();
                }
            }
        });
    }

    private void launchDeepLink() {
        Intent intent = null;
        // An intent from the configured decorator's createIntent wins; if there is no decorator or
        // it returns null, DeepLinkUtils resolves the FAQ action and the decorator, if present,
        // may adjust that intent. With no intent at all, nothing is started.
        if (mFeedConfig.getDeepLinkIntentDecorator() != null) {
            intent = mFeedConfig.getDeepLinkIntentDecorator().createIntent(mPackageManager,
                    null, faqAction);
        }

        if (intent == null) {
            intent = DeepLinkUtils.resolveIntent(mPackageManager, null, faqAction);
            if (intent != null && mFeedConfig.getDeepLinkIntentDecorator() != null) {
                mFeedConfig.getDeepLinkIntentDecorator().decorate(intent);
            }
        }

        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    private void showWithReveal() {
        if (isShown()) {
            // The reveal grows from the stored touch point over 800 ms; the same 800 ms delay
            // below marks the overlay ready once the reveal should be finished, but only if it is
            // still shown.
            OverlayUtil.animateViewWithCircularReveal(contentLayout, mCx, mCy, 800);
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShown()) {
                    overlayReady = true;
                }
            }
        }, 800);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Every Back release is consumed so it never falls through to default handling, but it
        // closes the overlay only once overlayReady is set; Back key-down events still go to the
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (overlayReady) {
                closeOverlay();
            }
            return true;
        } else {
            return super.dispatchKeyEventPreIme(event);
        }
    }

    private void closeOverlay() {
        // The listener is told only when the fade ends, so the window is removed after the fade
        // has finished.
        hideOverlayWithAnimation(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // ignore
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getRatingOverlayListener() != null) {
                    getRatingOverlayListener().onOverlayCloseClicked();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // ignore
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // ignore
            }
        });
    }

    public void setFaqAction(String faqAction) {
        this.faqAction = faqAction;
    }

    public void setButtonTitle(String title) {
        feedbackButton.setText(title);
    }
}

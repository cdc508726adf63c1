/*
 * Shows one numbered activation step with a title, a subtitle and an arrow that can turn into a
 * tick. The constructor reads the number and texts from XML attributes and inflates the layout
 * into the widget itself. onFinishInflate binds the child views, fills in the texts and leaves the
 * step disabled. Callers can then jump straight to a state with setDisplayState, or animate it.
 * enableAndAnimate colours the step in, while startArrowAnimation shrinks the arrow and greys the
 * texts, then swaps the arrow for an animated tick once it has fully shrunk.
 */
package com.avast.android.antitheft.activation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.ui.IAnimationListener;
import com.avast.android.antitheft.base.ui.widget.TickView;

/**
 * Widget for activation steps.
 * It contains action arrow, success tick and number, title and subtitle.
 */
public class ActivationWidget extends RelativeLayout {

    /**
     * These values are only applied to the views in onFinishInflate, once the bound views exist.
     */
    private int number;
    private String title;
    private String subtitle;

    public ArrowView arrowView;
    public TickView tickView;
    public GreyableTextView numberView;
    public GreyableTextView titleView;
    public GreyableTextView subtitleView;
    private View inflatedView;

    public ActivationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position in the ActivationWidget styleable: 0 is the number
        // (default 0), 1 the title and 2 the subtitle; a string that is not set comes back as
        // null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActivationWidget);
        number = ta.getInteger(0, 0);
        title = ta.getString(1);
        subtitle = ta.getString(2);
        ta.recycle();

        inflatedView = LayoutInflater.from(context).inflate(com.avast.android.at_play.R.layout.item_widget_activation, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot true, inflate returns this widget itself, so this fills the widget's
        // own public view fields through the generated view binder.
        ButterKnife.bind(inflatedView);

        numberView.setText(getContext().getString(R.string.string_with_dot, number));
        titleView.setText(title);
        subtitleView.setText(subtitle);
        disable();
    }

    public void enableAndAnimate() {
        enable();
        arrowView.animateColor();
        numberView.animateToEnabled();
        titleView.animateToEnabled();
        subtitleView.animateToEnabled();
    }

    public void animateDelayed(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                enableAndAnimate();
            }
        }, delay);
    }

    /**
     * Only ARROW and TICK change anything; CROSS and DISABLED leave the widget as it is. Unlike
     * the animate methods, this applies the colours at once.
     */
    public void setDisplayState(DisplayState state) {
        if (DisplayState.ARROW.equals(state)) {
            enable();
            arrowView.setVisibility(View.VISIBLE);
            arrowView.resetProgress();
            tickView.setVisibility(View.INVISIBLE);

            numberView.showEnabledColor();
            titleView.showEnabledColor();
            subtitleView.showEnabledColor();
        } else if (DisplayState.TICK.equals(state)) {
            disable();
            arrowView.setVisibility(View.INVISIBLE);
            tickView.setVisibility(View.VISIBLE);
            tickView.showTick();

            numberView.showDisabledColor();
            titleView.showDisabledColor();
            subtitleView.showDisabledColor();
        }
    }

    private void enable() {
        setEnabled(true);
        setClickable(true);
    }

    private void disable() {
        setEnabled(false);
        setClickable(false);
    }

    public void startArrowAnimationDelayed(int delay) {
        disable();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startArrowAnimation();
            }
        }, delay);
    }

    protected void startArrowAnimation() {
        arrowView.setAnimationListener(new IAnimationListener() {
            @Override
            public void onAnimationEnd() {
                arrowView.setVisibility(View.INVISIBLE);
                // The listener is removed because ArrowView calls it from every draw at full
                // shrink, which would otherwise restart the tick on each redraw.
                arrowView.setAnimationListener(null);
                tickView.setVisibility(View.VISIBLE);
                tickView.animateTick();
            }
        });
        arrowView.animateShrink();
        numberView.animateToDisabled();
        titleView.animateToDisabled();
        subtitleView.animateToDisabled();
    }

    public static enum DisplayState {
        ARROW, TICK, CROSS, DISABLED
    }
}

/*
 * A horizontal row that inflates its own layout of a seek bar and a text label, then binds both
 * through ButterKnife. While attached, the view is the seek bar's change listener. Each progress
 * change rewrites the label through the value converter and forwards the raw value to an optional
 * listener. On attach it replays the current progress, so the label and listener reflect values
 * set before attachment.
 */
package com.avast.android.antitheft.settings.protection.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.antitheft.settings.protection.model.data.IExtraValueConverter;
import com.avast.android.at_play.R;

/**
 * Seekbar with a label showing its value.
 */
public class LabelSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public interface IProgressChangeListener {
        /**
         * Called with the current progress when it changes and when the view is attached.
         *
         * @param value Progress value in range [0, max].
         */
        void onValueChanged(int value);
    }

    @Bind(R.id.seekbar_value) TextView valueText;
    @Bind(R.id.seekbar) SeekBar seekBar;

    /**
     * Shared by all instances; it shows the progress as a plain decimal number, for example 7
     * gives "7".
     */
    private static final IExtraValueConverter defaultValueConverter =
            new IExtraValueConverter<Integer>() {
                @Override
                public String convert(Resources res, Integer value) {
                    return String.valueOf(value);
                }
            };

    private IExtraValueConverter<Integer> valueConverter;
    private IProgressChangeListener progressListener;

    public LabelSeekBar(Context context) {
        this(context, null);
    }

    public LabelSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LabelSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews();
    }

    private void setupViews() {
        // inflate attaches the layout's views as children of this view, so bind must come after it
        // to find them by id.
        inflate(getContext(), R.layout.widget_labelseekbar, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ButterKnife.bind(this);

        // onProgressChanged calls the converter without a null check, so one must stay set;
        // setValueConverter replaces this default.
        valueConverter = defaultValueConverter;
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setValue(int value) {
        seekBar.setProgress(value);
    }

    /**
     * super is not called, so only the two child views change state and this layout's own enabled
     * flag stays as it was.
     */
    @Override public void setEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
        valueText.setEnabled(enabled);
    }

    public void setValueConverter(IExtraValueConverter converter) {
        this.valueConverter = converter;
    }

    public void setListener(IProgressChangeListener listener) {
        this.progressListener = listener;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        seekBar.setOnSeekBarChangeListener(this);
        // While detached, no listener is registered on the seek bar, so setValue calls made
        // earlier did not update the label; this call catches it up.
        onProgressChanged(seekBar, seekBar.getProgress(), false); // bootstrap the view
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, progress changes no longer reach the label or the listener until the
        // view is attached again.
        seekBar.setOnSeekBarChangeListener(null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueText.setText(valueConverter.convert(getResources(), progress));

        if (progressListener != null) {
            progressListener.onValueChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}

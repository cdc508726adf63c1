package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;

/**
 * Base of the settings rows: a title, a summary and the key of the preference the row shows.
 * A row built from XML sets up its views once inflated, so subclasses can read their own
 * attributes in their constructors first.
 */
public abstract class Row extends LinearLayout {

    protected String title;
    protected String summary;
    protected String preferenceKey;
    private TextView titleView;
    private TextView summaryView;

    public Row(Context context) {
        super(context);
        setupViews();
    }

    public Row(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    protected void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.rowBase, defStyle, StyleRes.rowDefault);
        title = a.getString(StyleableRes.rowBaseTitle);
        summary = a.getString(StyleableRes.rowBaseSummary);
        preferenceKey = a.getString(StyleableRes.rowBaseKey);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    private void setupViews() {
        setOrientation(VERTICAL);
        initViews();
        titleView = (TextView) findViewById(ResourceIds.rowTitle);
        summaryView = (TextView) findViewById(ResourceIds.rowSummary);
        setTitle(title);
        setSummary(summary);
        updateView();
    }

    /**
     * Inflates the row's layout into the row.
     */
    protected abstract void initViews();

    /**
     * Shows the stored value; rows without a value have nothing to show.
     */
    public void updateView() {
    }

    public void refreshValue() {
        updateView();
    }

    public void refresh() {
        updateView();
    }

    /**
     * The settings the rows read and write, null when the app registers none.
     */
    protected AccountPreferences getPreferences() {
        return isInEditMode() ? null : ServiceLocator.get(getContext(), AccountPreferences.class);
    }

    protected void setOnRowClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setSummary(String summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setSubtitle(String subtitle) {
        setSummary(subtitle);
    }

    public void setDescription(String description) {
        setSummary(description);
    }

    /**
     * An inactive row shows its texts greyed out; it stays clickable.
     */
    public void setActive(boolean active) {
        if (titleView != null) {
            titleView.setEnabled(active);
        }
        if (summaryView != null) {
            summaryView.setEnabled(active);
        }
    }

    /**
     * Takes the focus away from the row's fields, which stores what was typed.
     */
    public void leaveFocus() {
        View focused = findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}

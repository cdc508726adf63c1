/*
 * A Row that shows the app language stored in AccountPreferences and lets the user pick another
 * one from a list dialog. initViews loads the parallel arrays of language codes and names, records
 * the current language, sets the summary and registers for the language-changed EventBus message.
 * Picking an item stores the code at that position and sends that message. handleMessage then
 * unregisters and, if the language differs from the one recorded and the context is a
 * FragmentActivity, restarts that activity. The two arrays must stay index-aligned.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.avast.android.chilli.StringResources;
import com.avast.android.dialog.ListCallback;
import com.avast.android.dialog.SimpleListDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ArrayRes;
import com.avast.android.generic.AttrRes;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.StyleRes;
import com.avast.android.generic.StyleableRes;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.EventBus;

import java.util.ArrayList;
import java.util.Collections;

public class LanguageSelectorRow extends Row implements Handler.Callback, ListCallback {

    private ImageView arrowIcon;
    /**
     * Language codes from app_languages; entry i belongs with languageNames[i].
     */
    CharSequence[] languageValues;
    CharSequence[] languageNames;
    /**
     * The language at init time; applyLanguageChange compares against it to decide whether to
     * restart.
     */
    String currentLanguage;

    public LanguageSelectorRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, defStyle, StyleRes.rowLanguageSelector));
    }

    public LanguageSelectorRow(Context context, AttributeSet attrs) {
        super(context, attrs, AttrRes.languageSelectorRowStyle);
        readAttributes(context, context.obtainStyledAttributes(attrs, StyleableRes.Row, AttrRes.languageSelectorRowStyle, StyleRes.rowLanguageSelector));
    }

    private void readAttributes(Context context, TypedArray styledAttrs) {
        styledAttrs.recycle();
    }

    @Override
    protected void initViews() {
        inflate(getContext(), LayoutIds.view_language_selector_row, this);
        languageValues = StringResources.getStringArray(ArrayRes.app_languages);
        languageNames = StringResources.getStringArray(ArrayRes.app_languages_names);

        final AccountPreferences prefs = ServiceLocator.get(getContext(), AccountPreferences.class);
        currentLanguage = prefs.getLanguage();

        arrowIcon = (ImageView) findViewById(ResourceIds.ui_arrow_icon);

        // set click listener
        setOnRowClickListener(new LanguageSelectionListener(this));
        updateSummary();

        // Registration happens once per initViews and handleMessage removes it, so only the first
        // language-changed message is acted on.
        ServiceLocator.get(getContext(), EventBus.class).register(ResourceIds.message_language_changed, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // listen to language preference change
        ServiceLocator.get(getContext(), EventBus.class).unregister(ResourceIds.message_language_changed, this);

        applyLanguageChange();

        // Returning true reports the message as handled.
        return true;
    }

    /**
     * Shows a dialog for choosing the app language.
     */
    private void showLanguageDialog(FragmentManager fm) {
        final String[] languageNames = StringResources.getStringArray(ArrayRes.app_languages_names);
        final ArrayList<String> names = new ArrayList<String>();
        Collections.addAll(names, languageNames);

        // This is -1 when no language is stored or the stored code is not in languageValues.
        int selected = findCurrentIndex();

        // try to find currently selected language
        int selectedIndex = 0;
        if (selected >= 0) {
            String value = languageValues[selected].toString();

            selectedIndex = -1;
            for (int i = 0; i < names.size(); i++) {
                if (names.get(i).equalsIgnoreCase(value)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        // this sets the SimpleListDialog callback
        new SimpleListDialog().setListCallback(this).setItems(names).show(fm, SimpleListDialog.class.getName());
    }

    /**
     * Called when a language has been picked in the dialog.
     */
    @Override
    public void onItemSelected(int requestId, int position) {
        // The position indexes app_languages, which relies on it having the same order as the
        // names shown; for example, picking the third name stores app_languages[2].
        final String[] names = StringResources.getStringArray(ArrayRes.app_languages);
        final String value = names[position];

        final AccountPreferences prefs = ServiceLocator.get(getContext(), AccountPreferences.class);
        // The value is stored before the message is sent, so handleMessage reads the new language.
        prefs.setLanguage(value);

        ServiceLocator.get(getContext(), EventBus.class).send(ResourceIds.message_language_changed);
    }

    private void updateSummary() {
        // This fallback text stays when findCurrentIndex returns -1.
        CharSequence summary = StringResources.getText(StringRes.ui_default_language);
        int index = findCurrentIndex();
        if (index > -1) {
            summary = languageNames[index].toString();
        }
        // The chosen name or the fallback is inserted into the ui_app_language_summary format
        // string.
        setSummary(getContext().getString(StringRes.ui_app_language_summary, summary));
    }

    private int findCurrentIndex() {
        final AccountPreferences prefs = ServiceLocator.get(getContext(), AccountPreferences.class);
        final String currentLanguage = prefs.getLanguage();
        // An empty code means the default language and returns -1 without scanning. Otherwise the
        // code must match an entry exactly, including case.
        if (currentLanguage.length()> 0) {
            for (int i = 0; i < languageValues.length; i++) {
                if (languageValues[i].toString().equals(currentLanguage)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void applyLanguageChange() {
        // restart the activity when the language preference has changed
        final AccountPreferences prefs = ServiceLocator.get(getContext(), AccountPreferences.class);
        String newLanguage = prefs.getLanguage();
        // There is no restart when the language is unchanged, such as when the current one is
        // picked again, or when the context is not a FragmentActivity.
        if (!newLanguage.equals(currentLanguage) && getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            // The intent that started the activity is reused, so the relaunch reopens the same
            // screen with the same extras.
            Intent intent = activity.getIntent();
            // restart without a transition animation
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            activity.finish();
            // finish followed by startActivity relaunches the activity from that intent.
            activity.startActivity(intent);

            // The event label is the new code, or "default" when the code is empty.
            Analytics.getInstance(getContext()).trackEvent("ms-settings", "changeLanguage", (newLanguage.length() > 0 ? newLanguage : "default"), 0);
        }
    }
}

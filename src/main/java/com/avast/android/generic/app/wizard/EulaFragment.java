/*
 * Builds the EULA wizard screen. It inflates the layout, fills a text view with HTML read from a
 * raw resource, and hands this fragment to the listener objects for the link, user manual, accept
 * and decline clicks. Each view creation also sends a global share-settings broadcast carrying the
 * app's package name. The share-settings row is shown and bound to account preferences only when
 * the running package is the mobile security app, and shareEnabled records that choice. Subclasses
 * supply onAccept and onDecline, and resumedAt is refreshed from the uptime clock on every resume.
 */
package com.avast.android.generic.app.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.DrawableIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.RawIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.ui.animation.BlinkAnimation;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.IntentUtils;
import com.avast.android.generic.util.PlatformUtils;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

/**
 * Displays EULA within a TextView. The basic interface containing the buttons Accept and
 * Decline is a part of the subclass. The share settings checkbox is shown only in the
 * mobile security app.
 *
 */
public abstract class EulaFragment extends TrackedMultiToolFragment {

    /**
     * Set in onCreate, so it stays null until the fragment has been created.
     */
    Analytics helper;

    TextView messageView;

    TextView linkView;

    int titleResId = StringRes.eula_title;

    /**
     * Holds the uptime clock in milliseconds at the latest onResume, so it is overwritten each
     * time the fragment returns to the foreground.
     */
    long resumedAt;

    boolean shareEnabled;

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        helper = Analytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_eula, container, false);

        // Starts as true and is cleared for any other package, so later code binds the share row
        // only inside the mobile security app.
        shareEnabled = true;
        if (!getActivity().getPackageName().equals("com.avast.android.mobilesecurity")) {
            view.findViewById(ResourceIds.share_settings_layout).setVisibility(View.GONE);
            shareEnabled = false;
        }
        // Phones lose the title bar, while tablets keep it and get the wizard background; that
        // cast requires the layout root to be a ScrollView.
        if (!PlatformUtils.isTablet(getActivity())) {
            getTitleBar(view).setVisibility(View.GONE);
        }
        if (PlatformUtils.isTablet(getActivity())) {
            ((ScrollView) view).setBackgroundResource(DrawableIds.wizard_background);
        }

        messageView = (TextView) view.findViewById(ResourceIds.eula_text);
        linkView = (TextView) view.findViewById(ResourceIds.eula_link);

        // The raw resource is parsed as HTML, so markup in the EULA text shows up as styled spans
        // instead of literal tags.
        Spanned styledText = Html.fromHtml(PlatformUtils.readRawResource(getResources(), RawIds.eula).toString());
        messageView.setText(styledText);

        // The blinker animates the EULA text view rather than the link, runs for 1500 ms, and is
        // passed to the link's click listener.
        final BlinkAnimation linkBlinker = new BlinkAnimation(messageView);
        linkBlinker.setDuration(1500);

        linkView.setOnClickListener(new EulaLinkClickListener(this, linkBlinker));

        TextView userManualView = (TextView) view.findViewById(ResourceIds.user_manual);
        userManualView.setOnClickListener(new UserManualClickListener(this));

        view.findViewById(ResourceIds.accept).setOnClickListener(new AcceptClickListener(this));
        view.findViewById(ResourceIds.decline).setOnClickListener(new DeclineClickListener(this));

        // Broadcast the share settings request to other apps
        Intent intent = new Intent("com.avast.android.generic.action.SHARE_SETTINGS");
        // This broadcast goes out on every view creation, including each rebuild after a
        // configuration change.
        intent.putExtra("sourcePackage", getActivity().getPackageName());
        IntentUtils.prepare(intent);
        getActivity().sendBroadcast(intent);

        final AccountPreferences settings = ServiceLocator.get(getActivity(), AccountPreferences.class);

        // The preferences are fetched in every case but used only here, where the checkbox starts
        // from the stored share state and its listener gets the same preferences object.
        if (shareEnabled) {
            CheckBoxRow shareRow = (CheckBoxRow)view.findViewById(ResourceIds.share_settings_row);
            shareRow.setChecked(settings.isShareEnabled());
            shareRow.setListener(new ShareSettingsListener(this, settings));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        resumedAt = SystemClock.uptimeMillis();
    }

    protected abstract void onAccept();

    protected abstract void onDecline();

    /**
     * Does nothing by default; subclasses may override it to react to share-state changes.
     */
    protected void onShareStateChanged(boolean state) {
    }
}

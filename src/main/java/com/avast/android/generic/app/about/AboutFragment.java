/*
 * Builds the about screen. onCreate reads the app name from the fragment arguments, and
 * onViewCreated fills in the name and version text and attaches click listeners that receive this
 * fragment. The version text comes from VersionInfo when isTracked() is true, otherwise from the
 * package's versionName, with " (debug)" added on debug builds. sendFeedback forwards an optional
 * "community_iq" bundle to FeedbackActivity.
 */
package com.avast.android.generic.app.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.DebugUtils;
import com.avast.android.generic.util.ErrorLog;
import com.avast.android.generic.util.VersionInfo;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

public class AboutFragment extends TrackedMultiToolFragment {
	private String appName;
	
	public AboutFragment() {
		super();
	}

	@Override
	public final String getTrackingName() {
		return "about";
	}

    public int getLayoutId() {
        return StringRes.fragment_about;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle args = getArguments();
		// Arguments must be set before onCreate, and a missing "app_name" key stops creation here
		// instead of showing an empty title later.
		if (!args.containsKey("app_name")) {
			throw new NullPointerException("The AboutActivity.EXTRA_APP_NAME argument has to be set.");
		}
		appName = args.getString("app_name");
		setHasOptionsMenu(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.fragment_about, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((TextView) view.findViewById(ResourceIds.about_app_name)).setText(appName);

		TextView versionTextView = ((TextView) view.findViewById(ResourceIds.about_version));
		String versionText = getVersionText();
		
		// The about_version string is formatted with the version text, for example "1.2.3
		// (debug)".
		String appVersionString = StringResources.getString(StringRes.about_version, versionText);
		
		versionTextView.setText(appVersionString);
		view.findViewById(ResourceIds.about_feedback).setOnClickListener(new AboutFeedbackClickListener(this));

		view.findViewById(ResourceIds.about_web).setOnClickListener(new AboutWebClickListener(this));
		view.findViewById(ResourceIds.about_privacy_policy).setOnClickListener(new AboutPrivacyPolicyClickListener(this));

		view.findViewById(ResourceIds.about_eula).setOnClickListener(
				new AboutEulaClickListener(this));
	}

	/**
	 * Only the "community_iq" bundle is copied into the new arguments; every other argument of
	 * this fragment is left out.
	 */
	final void sendFeedback() {
		trackEvent("ms-About", "Send Feedback", "", 0L);

		final Bundle args = new Bundle();
		if (getArguments().containsKey("community_iq")) {
			args.putBundle("community_iq", getArguments().getBundle("community_iq"));
		}

		// FeedbackActivity.call casts the context to BaseActivity, so the hosting activity has to
		// be one.
		FeedbackActivity.call(getActivity(), args);
	}

	/**
	 * Returns text representation of version.
	 */
	private String getVersionText() {
		String debug = "";
		if (DebugUtils.isDebug(getActivity()))
			debug = " (debug)";
		
		String versionText;
		if (isTracked()) {
			final VersionInfo vi = VersionInfo.getInstance(getActivity());
			// Major 1, minor 2 and build 3 on a debug build give "1.2.3 (debug)".
			versionText = vi.getMajor() + "." + vi.getMinor() + "." + vi.getBuild() + debug;
		} else {
			String version = "";
			try {
				version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				// If the lookup fails, version stays "", so the text is only the debug suffix or
				// empty.
				ErrorLog.error(e.getMessage(), e);
			}			
			versionText = version + debug; 
		}
		
		return versionText;
	}
}

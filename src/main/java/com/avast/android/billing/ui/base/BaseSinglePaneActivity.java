/*
 * Hosts one fragment from createFragment() in a single-pane layout with a tinted status bar, a
 * custom action bar and a bottom bar. On first creation the launching intent's data is merged into
 * the fragment's arguments and the fragment is added under the tag "singleFragment"; after
 * recreation the fragment is looked up by that tag instead. The bottom bar shows the fragment's
 * content only when the fragment implements BottomBarContent, and is hidden otherwise.
 */
package com.avast.android.billing.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.billing.ColorRes;
import com.avast.android.billing.DrawableRes;
import com.avast.android.billing.IdRes;
import com.avast.android.billing.LayoutRes;
import com.avast.android.bottombar.BottomBarContent;
import com.avast.android.bottombar.BottomBarView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public abstract class BaseSinglePaneActivity extends BaseActivity {

	private BottomBarView bottomBar;

	private Fragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_single_pane);

		if (savedInstanceState == null) {
			fragment = createFragment();

			// Arguments set by createFragment() are kept and intent values are merged on top, so
			// an intent key wins over a same-named argument.
			Bundle args = fragment.getArguments();
            if (args == null) {
                args = new Bundle();
            }

            args.putAll(intentToBundle(getIntent()));
            fragment.setArguments(args);
		} else {
			// After recreation the fragment manager has already restored the fragment, so it is
			// looked up here; creating and adding another would leave two.
			fragment = getSupportFragmentManager().findFragmentByTag("singleFragment");
		}

            // The view setup below runs on every creation, because setContentView builds fresh
            // views each time.
            SystemBarTintManager tintManager = new SystemBarTintManager(this);

            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(getResources().getColor(ColorRes.status_bar_tint));

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {

                actionBar.setCustomView(LayoutRes.action_bar_custom_view);
                actionBar.setBackgroundDrawable(getResources().getDrawable(DrawableRes.action_bar_background));

                View v = actionBar.getCustomView();

                TextView title = (TextView) v.findViewById(IdRes.action_bar_title);
                title.setTextColor(getResources().getColor(ColorRes.action_bar_title_text));
                title.setText(getTitle());

                ImageView icon = (ImageView) v.findViewById(IdRes.action_bar_icon);
                v.setBackgroundResource(DrawableRes.action_bar_custom_view_background);
                // A click anywhere on the custom view goes to ActionBarClickListener.
                v.setOnClickListener(new ActionBarClickListener(this));

                actionBar.setHomeButtonEnabled(true);

                icon.setVisibility(View.GONE);
            }

            bottomBar = (BottomBarView) findViewById(IdRes.bottom_bar);
			// If the lookup by tag returned null, instanceof is false and the bottom bar is
			// hidden.
			if (fragment instanceof BottomBarContent) {
                bottomBar.setBottomBarContent((BottomBarContent) fragment);
			} else {
				// no bottom bar - hide it
				bottomBar.setVisibility(View.GONE);
			}

		// The fragment is added only on first creation, after setContentView, so the container
		// view already exists.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.add(IdRes.fragment_container, fragment, "singleFragment");
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			transaction.commit();
		}
    }

	/**
	 * Called only on first creation; it must return a non-null fragment because its arguments are
	 * read right away.
	 */
	protected abstract Fragment createFragment();

}

/*
 * Shows the dashboard and serves as the view for DashboardPresenterImpl. After injection supplies
 * the presenter and toolbar owner, onViewCreated binds the layout views, hands this fragment to
 * the presenter and routes status view events to it. The presenter then pushes anti-theft state
 * through setAntiTheft and feed content through showFeed. onResume asks the presenter to reload
 * the feed if the account or stealth settings changed, and onDestroy releases the presenter.
 */
package com.avast.android.antitheft.dashboard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.dashboard.DashboardScreen;
import com.avast.android.antitheft.dashboard.DashboardScreenComponent;
import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;
import com.avast.android.antitheft.dashboard.ui.BetterAppBarLayout;
import com.avast.android.antitheft.dashboard.view.IAATStateView;
import com.avast.android.antitheft.dashboard.view.IDashboardView;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.DividerItemDecoration;
import com.avast.android.at_play.R;
import com.avast.android.feed.FeedData;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class DashboardFragment extends AntiTheftBaseFragment implements IDashboardView {

    @Inject
    DashboardPresenterImpl mDashboardPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    IAATStateView statusView;

    Toolbar toolbar;

    BetterAppBarLayout appBarLayout;

    RecyclerView feedRecyclerView;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.DASHBOARD;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before takeView, because taking the view makes the presenter call
        // setAntiTheft, which uses statusView, appBarLayout and feedRecyclerView.
        ButterKnife.bind(this, view);

        mDashboardPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayShowHomeEnabled(false);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);

        // Tapping activation in the status view calls the presenter's onActivate, which enables
        // anti-theft and redraws this view.
        statusView.setEventListener(mDashboardPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDashboardPresenter.refreshIfNeeded();
    }

    @Override
    public void onDestroy() {
        mDashboardPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // Gets the DashboardScreenComponent from the scoped context's Dagger service, which fills
        // mDashboardPresenter and mToolbarOwner.
        DaggerService.<DashboardScreenComponent>getService(context).inject(this);
    }

    @Override
    protected FragmentScreen getScreen() {
        return new DashboardScreen(this);
    }

    @Override
    public Context getContext() {
        // Returns the scoped context. The presenter uses it to find its BundleService and to build
        // every intent it starts.
        return getScopedContext();
    }

    @Override
    public void setAntiTheft(AntiTheft antiTheft) {
        statusView.setState(antiTheft.isActivated());

        // Resetting the header offset and scrolling the feed to its first item make each state
        // change show the screen from the top.
        appBarLayout.resetOffset();
        feedRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showFeed(FeedData feedData) {
        // Layout manager and adapter are replaced on every call, which happens each time the
        // presenter sets up the feed; the divider is added only on the first.
        feedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        feedRecyclerView.setAdapter(feedData.getAdapter());
        if (feedRecyclerView.getItemDecorationCount() == 0) {
            feedRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), android.R.color.transparent,
                    R.dimen.grid_2));
        }
    }

    @Override
    public void refresh() {
        // Guards against calls made before the views are bound, such as the presenter's ad
        // observer firing early.
        if (feedRecyclerView != null) {
            feedRecyclerView.scrollToPosition(0);
        }
    }
}

/*
 * Connects DashboardFragment's view fields to its layout. bind looks up the header, feed list,
 * toolbar and status view by id in the given source and casts each one to its field's type. unbind
 * clears the same four fields so that the fragment holds no views once they are gone.
 */
package com.avast.android.antitheft.dashboard.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.avast.android.antitheft.dashboard.ui.BetterAppBarLayout;
import com.avast.android.antitheft.dashboard.view.IAATStateView;
import com.avast.android.at_play.R;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment>
    implements butterknife.ButterKnife.ViewBinder<T>
{

    public DashboardFragment$$ViewBinder()
    {
    }

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T dashboardfragment, Object obj)
    {
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has a different type. A layout change therefore breaks binding at once instead
        // of leaving a null field.
        dashboardfragment.appBarLayout = (BetterAppBarLayout)finder.castView((View)finder.findRequiredView(obj, R.id.dashboard_header, "field 'vHeader'"), R.id.dashboard_header, "field 'vHeader'");
        dashboardfragment.feedRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(obj, R.id.dashboard_feed, "field 'vFeedContainer'"), R.id.dashboard_feed, "field 'vFeedContainer'");
        dashboardfragment.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(obj, R.id.toolbar, "field 'vToolbar'"), R.id.toolbar, "field 'vToolbar'");
        dashboardfragment.statusView = (IAATStateView)finder.castView((View)finder.findRequiredView(obj, R.id.status, "field 'vStatus'"), R.id.status, "field 'vStatus'");
    }

    @Override
    public void unbind(T dashboardfragment)
    {
        dashboardfragment.appBarLayout = null;
        dashboardfragment.feedRecyclerView = null;
        dashboardfragment.toolbar = null;
        dashboardfragment.statusView = null;
    }
}

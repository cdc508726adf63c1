/*
 * Protection settings container that places a ViewPager of settings pages under the activity's tab
 * layout. onCreateView binds the pager, registers for options-menu callbacks, fills the pager from
 * a SettingsPagerAdapter and links the tab layout to it. The presenter is attached in onResume and
 * dropped in onPause. While attached it sets the toolbar title and up arrow through setPageTitle
 * and setHomeAsUpState. The options-menu listener added in onCreateView is removed in onDestroy.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.activity.TabLayoutOwner;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.SettingsScreen;
import com.avast.android.antitheft.settings.protection.dagger.SettingsComponent;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.adapter.SettingsPagerAdapter;
import com.avast.android.antitheft.settings.protection.view.IProtectionSettingsView;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class ProtectionSettingsFragment extends AntiTheftBaseFragment implements IProtectionSettingsView,
        MortarOptionsMenuOwner.IOptionsMenuListener {

    /**
     * Set by the view binder in onCreateView; everything that touches the tab layout below relies
     * on it already holding the adapter.
     */
    ViewPager viewPager;

    @Inject
    MortarActivityOwner mActivityOwner;
    @Inject
    ChildFragmentManagerWrapper mChildFragmentManagerWrapper;
    @Inject
    MortarOptionsMenuOwner mOptionsMenuOwner;
    @Inject
    TabLayoutOwner mAppBarOwner;
    @Inject
    ProtectionSettingsPresenterImpl mPresenter;
    @Inject
    ToolbarOwner mToolbarOwner;

    public static ProtectionSettingsFragment newInstance() {
        return new ProtectionSettingsFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SettingsScreen(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the next line, which dereferences viewPager.
        ButterKnife.bind(this, view);(mOptionsMenuOwner).addListener(this);
        // Using the child fragment manager makes the page fragments belong to this fragment, so
        // they follow its lifecycle rather than the activity's.
        viewPager.setAdapter(new SettingsPagerAdapter(getChildFragmentManager(), getScopedContext()));
        // setupWithViewPager builds one tab per adapter page, titled from the adapter, and keeps
        // tab selection and page position in step.
        mAppBarOwner.getTabLayout().setupWithViewPager(viewPager);
        // GRAVITY_FILL spreads the tabs over the full width of the tab layout.
        mAppBarOwner.getTabLayout().setTabGravity(TabLayout.GRAVITY_FILL);
        return view;
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        SettingsComponent serviceComponent = DaggerService.getService(context);
        serviceComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.takeView(this);
        // With one or more tabs present, only removeTabsListener(null) is called; with zero tabs
        // the tab bar is hidden through hideTabs.
        if(mAppBarOwner.getTabLayout().getTabCount() > 0){
            mAppBarOwner.removeTabsListener(null);
        } else {
            mAppBarOwner.hideTabs();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.dropView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so the menu owner no longer calls back
        // into this fragment as it is torn down.
        mOptionsMenuOwner.removeListener(this);
        super.onDestroy();
    }

    /**
     * This fragment adds no menu items of its own.
     */
    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showScreen(ProtectionSettingsScreens screen) {
        mAppBarOwner.addTabsListener(null);
    }

    @Override
    public void setPageTitle(int titleRes) {
        // The argument is a string resource id, which the action bar resolves itself.
        mToolbarOwner.getActionBar().setTitle(titleRes);
    }

    @Override
    public void setHomeAsUpState(HomeAsUpIndicatorState state) {
        // Only the BACK state turns the up arrow on; any other state turns it off.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(state.equals(HomeAsUpIndicatorState.BACK));
    }
}

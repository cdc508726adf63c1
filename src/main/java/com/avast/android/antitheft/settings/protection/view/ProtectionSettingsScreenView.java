/*
 * Shows one protection settings screen as a list of settings items with divider lines between
 * rows. The constructor injects the presenter and toolbar owner from the context's component and
 * creates the adapter. onFinishInflate binds the list and attaches the adapter and the divider
 * decoration. On attach the presenter gets the view and is asked to refresh. On detach it gets the
 * view back. The presenter fills the list through setItems and sets the toolbar title and up
 * arrow.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.dagger.DaggerSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.ui.adapter.SettingsListAdapter;
import com.avast.android.antitheft.util.DividerItemDecoration;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.ISetsHomeAsUp;

import java.util.List;

import javax.inject.Inject;

public class ProtectionSettingsScreenView extends FrameLayout implements ISettingsScreenView, ISetsHomeAsUp {

    @Inject
    AbstractSettingsScreenPresenter mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    RecyclerView vRecyclerView;

    private SettingsListAdapter adapter;

    public ProtectionSettingsScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must carry a DaggerSettingsScreenComponent. Injecting in the constructor
        // means mPresenter is set before onAttachedToWindow uses it.
        final DaggerSettingsScreenComponent component = DaggerService.getService(getContext());
        component.injectScreenView(this);

        adapter = new SettingsListAdapter();
    }

    public ProtectionSettingsScreenView(Context context) {
        this(context, null);
    }

    public ProtectionSettingsScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come before the RecyclerView setup below, because vRecyclerView is null
        // until this call.
        ButterKnife.bind(this);

        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vRecyclerView.setAdapter(adapter);
        // Draws dividers using the divider_grey color and the divider_height dimension between
        // rows.
        vRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.color.divider_grey, R.dimen.divider_height, false, true));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.takeView(this);
        // refresh follows takeView so anything the presenter pushes back has a view to reach. Each
        // reattach triggers a fresh refresh.
        mPresenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.dropView(this);
    }

    @Override
    public void setItems(List<AbstractSettingsItem> items) {
        adapter.setItems(items);
        // A full change notification rebinds every row, because the new list may differ from the
        // old one in length and order.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPageTitle(int titleRes) {
        mToolbarOwner.getActionBar().setTitle(titleRes);
    }

    @Override
    public void showScreen(ProtectionSettingsScreens screen) {
        // no-op
    }

    @Override
    public void setHomeAsUpState(HomeAsUpIndicatorState state) {
        // Only the BACK state shows the up arrow; every other state hides it.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(state.equals(HomeAsUpIndicatorState.BACK));
    }
}

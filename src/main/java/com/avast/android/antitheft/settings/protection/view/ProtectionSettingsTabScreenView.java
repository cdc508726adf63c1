/*
 * Shows one protection settings tab as a list of settings items. It follows the same path as the
 * non-tab screen view: injection and adapter creation in the constructor, list binding in
 * onFinishInflate, and takeView plus refresh on attach. It differs in two ways. It uses a
 * component of its own and a SettingsDividerDecoration. It also ignores up-indicator requests, so
 * the toolbar's up arrow is left as it is.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.dagger.DaggerSettingsTabScreenComponent;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.ui.adapter.SettingsListAdapter;
import com.avast.android.antitheft.util.SettingsDividerDecoration;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

public class ProtectionSettingsTabScreenView extends FrameLayout implements ISettingsScreenView {

    @Inject
    AbstractSettingsScreenPresenter mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    RecyclerView vRecyclerView;

    private SettingsListAdapter adapter;

    public ProtectionSettingsTabScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final DaggerSettingsTabScreenComponent component = DaggerService.getService(getContext());
        // The context must carry a DaggerSettingsTabScreenComponent; injection here sets
        // mPresenter before attach.
        component.injectTabScreenView(this);

        adapter = new SettingsListAdapter();
    }

    public ProtectionSettingsTabScreenView(Context context) {
        this(context, null);
    }

    public ProtectionSettingsTabScreenView(Context context, AttributeSet attrs) {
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
        // The decoration gets the divider_grey color and a set holding only the SIMPLE_HEADER item
        // type.
        vRecyclerView.addItemDecoration(new SettingsDividerDecoration(getContext(), R.color.divider_grey, EnumSet
                .of(AbstractSettingsItem.SettingsItemType.SIMPLE_HEADER)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter.takeView(this);
        // refresh follows takeView so anything the presenter pushes back has a view to reach.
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
        // A full change notification rebinds every row, because the replacement list may differ in
        // length and order.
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

    /**
     * Left empty, so this view never changes the toolbar's up arrow; its current state stays.
     */
    @Override
    public void setHomeAsUpState(HomeAsUpIndicatorState state) {
        // no-op
    }
}

/*
 * Shows a settings section made of a header switch, a subtitle and a list of setting rows, and
 * passes user toggles of the switch back to the header item. The constructor fills the @Inject
 * fields from the component found in the context. onFinishInflate binds the child views and sets
 * up the list. Attaching and detaching register and unregister this view with the presenter. The
 * presenter then drives the content through showSection, reload, setPageTitle and
 * setHomeAsUpState, and the one adapter is kept for the view's whole life.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.antitheft.settings.protection.dagger.SettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenWithHeaderPresenter;
import com.avast.android.antitheft.settings.protection.ui.adapter.SettingsListAdapter;
import com.avast.android.antitheft.util.DividerItemDecoration;
import com.avast.android.antitheft.util.LH;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;

import java.util.List;

import javax.inject.Inject;

public class ProtectionSettingsWithHeaderScreenView extends LinearLayout implements ISettingsWithHeaderScreenView {

    @Inject
    AbstractSettingsScreenWithHeaderPresenter mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    @Inject
    MortarDialogWrapper mMortarDialogWrapper;

    @Bind(R.id.item_switch)
    SwitchCompat itemSwitch;

    @Bind(R.id.item_subtitle)
    TextView subtitleView;

    @Bind(R.id.settings_list)
    RecyclerView settingsList;

    private SettingsListAdapter settingsAdapter;

    public ProtectionSettingsWithHeaderScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor so mPresenter, mToolbarOwner and mMortarDialogWrapper
        // are already set when onFinishInflate and onAttachedToWindow use them.
        SettingsScreenComponent component = DaggerService.getService(getContext());
        component.inject(this);

        // Created before inflation finishes so onFinishInflate can hand this same adapter to the
        // list; showSection and reload later act on this instance.
        settingsAdapter = new SettingsListAdapter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must come before the list setup below, because settingsList stays null until binding
        // assigns it.
        ButterKnife.bind(this);
        settingsList.setLayoutManager(new LinearLayoutManager(getContext()));
        settingsList.setAdapter(settingsAdapter);
        settingsList.addItemDecoration(new DividerItemDecoration(getContext(), R.color.divider_grey, R.dimen.divider_height, false, true));
        LH.log.info(mMortarDialogWrapper.toString());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // takeView comes first so the presenter already holds this view when refresh is called.
        mPresenter.takeView(this);
        mPresenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with takeView in onAttachedToWindow so the presenter stops holding a detached
        // view.
        mPresenter.dropView(this);
    }

    @Override
    public void reload() {
        // Redraws the current rows without replacing the adapter's item list.
        settingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSection(final HeaderItem headerItem, List<AbstractSettingsItem> contentItems) {
        settingsAdapter.setItems(contentItems);
        settingsAdapter.notifyDataSetChanged();
        updateSwitchText(headerItem.isChecked());
        // The previous listener is removed first so setChecked below does not fire it and write
        // this state into the header item from an earlier call.
        itemSwitch.setOnCheckedChangeListener(null);
        itemSwitch.setChecked(headerItem.isChecked());
        // Each call installs a fresh listener tied to this call's headerItem, so a user toggle
        // updates only the item currently shown.
        itemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                headerItem.setChecked(isChecked);
            }
        });
        subtitleView.setText(headerItem.getTitleRes());
    }

    @Override
    public void setPageTitle(int titleRes) {
        mToolbarOwner.getActionBar().setTitle(titleRes);
    }

    private void updateSwitchText(boolean isChecked) {
        // The text is set only from showSection; for example, a checked header gives feature_on
        // and an unchecked one gives feature_off.
        itemSwitch.setText(isChecked ? com.avast.android.antitheft.R.string.feature_on : com.avast.android.antitheft.R.string.feature_off);
    }

    @Override
    public void setHomeAsUpState(final HomeAsUpIndicatorState state) {
        // The up arrow is shown only for the BACK state; every other state hides it.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(state.equals(HomeAsUpIndicatorState.BACK));
    }
}

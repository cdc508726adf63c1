/*
 * Shows the app settings as a RecyclerView list that an injected presenter fills. performInjection
 * supplies the dependencies and creates the adapter, onCreate turns the arguments into one-shot
 * flags, and onViewCreated wires the list. onResume attaches this view to the presenter, refreshes
 * it, and then runs any pending flag. The presenter pushes items back through setItems, which
 * posts them to the main thread, and sets the title and up arrow through the toolbar calls.
 */
package com.avast.android.antitheft.settings.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.settings.app.AppSettingsScreen;
import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.app.presenter.AppSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.ui.adapter.SettingsListAdapter;
import com.avast.android.antitheft.settings.protection.view.ISettingsScreenView;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.SettingsDividerDecoration;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

public class AppSettingsFragment extends AntiTheftBaseFragment implements ISettingsScreenView {

    RecyclerView recyclerView;

    @Inject
    AppSettingsPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    private SettingsListAdapter adapter;

    private Handler handler;

    /**
     * One-shot flags read from the arguments in onCreate and cleared in onResume once acted on, so
     * a later resume does not repeat the action.
     */
    private boolean enableStealthMode;

    private boolean openCloudSettings;

    /**
     * AppSettingsActivity uses these argument keys to pass the intent action to the fragment.
     */
    public static final String EXTRA_ENABLE_STEALTH_MODE = "enable_stealth_mode";
    public static final String EXTRA_OPEN_CLOUD_SETTINGS = "open_cloud_settings";

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.SETTINGS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or a missing key leaves the flag false.
            enableStealthMode = bundle.containsKey(EXTRA_ENABLE_STEALTH_MODE) && bundle.getBoolean(EXTRA_ENABLE_STEALTH_MODE, false);
            openCloudSettings = bundle.containsKey(EXTRA_OPEN_CLOUD_SETTINGS) && bundle.getBoolean(EXTRA_OPEN_CLOUD_SETTINGS, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // A main-looper handler lets setItems be called from any thread while the adapter is still
        // touched only on the main thread.
        handler = new Handler(Looper.getMainLooper());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This relies on performInjection having already created the adapter.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SettingsDividerDecoration(
                getContext(),
                R.color.divider_grey,
                EnumSet.of(AbstractSettingsItem.SettingsItemType.HEADER)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // takeView comes before refresh so that items produced by refresh reach this view.
        mPresenter.takeView(this);
        mPresenter.refresh();
        // The stealth-mode request is carried out as setProtectionEnabled(true).
        if (enableStealthMode) {
            mPresenter.setProtectionEnabled(true);
            enableStealthMode = false;
        }
        if (openCloudSettings) {
            mPresenter.showCloudUploadSettingsDialog();
            openCloudSettings = false;
        }
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        final AppSettingsScreenComponent component = DaggerService.getService(context);
        component.inject(this);
        adapter = new SettingsListAdapter();
    }

    /**
     * Returns the scoped context, so the layout manager and the divider decoration in
     * onViewCreated get it instead of the plain fragment context.
     */
    @Override
    public Context getContext() {
        return getScopedContext();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new AppSettingsScreen(this);
    }

    @Override
    public void setItems(final List<AbstractSettingsItem> items) {
        // The list is captured by reference, so changes the caller makes to it before the posted
        // task runs will show up in the adapter.
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showScreen(ProtectionSettingsScreens protectionSettingsScreens) {
    }

    @Override
    public void setPageTitle(final int title) {
        mToolbarOwner.getActionBar().setTitle(title);
    }

    @Override
    public void setHomeAsUpState(HomeAsUpIndicatorState state) {
        // Only BACK shows the up arrow; every other state hides it.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(state.equals(HomeAsUpIndicatorState.BACK));
    }
}

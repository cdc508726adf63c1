/*
 * Settings screen fragment showing a CC on/off switch and an optional friend contact with a
 * floating action button. The presenter is attached in onResume and dropped in onPause. While
 * attached it drives the view through setSwitchChecked, showContact and showMessageRes. User input
 * flows back to it through onSwitchChanged and onActionButtonClicked. showMessageRes stores a mode
 * and sets the button's icon, so the same button either picks a contact or removes the shown one.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.settings.protection.CcSettingsScreen;
import com.avast.android.antitheft.settings.protection.dagger.CcSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.settings.protection.presenter.CcSettingsPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.widget.ContactImageView;
import com.avast.android.antitheft.settings.protection.view.ICcSettingsView;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

/**
 * Shows the CC setting switch and the chosen friend contact, with a button to add or remove it.
 */
public class CcSettingsScreenFragment extends AntiTheftBaseFragment implements ICcSettingsView {

    /**
     * These four view fields and actionButton are package-private so the view binder can assign
     * them in onCreateView and null them on unbind.
     */
    SwitchCompat stateSwitch;
    LinearLayout contactItemWrapper;
    ContactImageView photo;
    TextView contactName;

    FloatingActionButton actionButton;

    @Inject
    CcSettingsPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    // 0 = add contact, 1 = remove contact
    private int actionMode;

    public static CcSettingsScreenFragment newInstance() { return new CcSettingsScreenFragment(); }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The component's inject fills mPresenter and mToolbarOwner, along with the base class's
        // ref watcher and tracker, as its members injector shows.
        CcSettingsScreenComponent serviceComponent = DaggerService.getService(context);
        serviceComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class inflates the view, so the fields are set
        // before onResume lets the presenter call in.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the presenter attached only between onResume and onPause, its updates reach this
        // view only while the fragment is resumed.
        mPresenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.dropView(this);
    }

    @Override
    protected FragmentScreen getScreen() {
        return new CcSettingsScreen(this);
    }

    @Override
    public Context getContext() {
        return getScopedContext();
    }

    @Override
    public void setHomeAsUpState(HomeAsUpIndicatorState state) {
        // Only the BACK state turns the up arrow on; any other state turns it off.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(state.equals(HomeAsUpIndicatorState.BACK));
    }

    @Override
    public void showContact(FriendContact contact) {
        // A null contact hides the whole contact row instead of leaving empty photo and name views
        // on screen.
        if (contact == null) {
            contactItemWrapper.setVisibility(View.GONE);
        } else {
            photo.setContact(contact);
            contactName.setText(contact.getName());
            contactItemWrapper.setVisibility(View.VISIBLE);
        }
    }

    void onActionButtonClicked() {
        // A mode other than 0 or 1 matches no case, so the click does nothing.
        switch (actionMode) {
            case 0:
                addContact();
                break;
            case 1:
                deleteContact();
                break;
        }
    }

    void onSwitchChanged(boolean isChecked) {
        // This also runs when setSwitchChecked changes the switch's state, because the binder's
        // listener fires on changes made in code as well.
        mPresenter.setCcEnabled(isChecked);
    }

    public void addContact() {
        mPresenter.pickContact();
    }

    public void deleteContact() {
        mPresenter.removeContact();
    }

    @Override
    public void setSwitchChecked(boolean isChecked) {
        stateSwitch.setChecked(isChecked);
        // The On/Off label changes only here. A user toggle relabels the switch only if the
        // presenter answers with setSwitchChecked.
        updateSwitchText(isChecked);
    }

    @Override
    public void showMessageRes(int mode) {
        // The mode is stored together with the icon so the next click performs the action the icon
        // shows: 1 shows the delete icon and makes the click call removeContact.
        actionMode = mode;
        Drawable drawableRes = null;
        switch (mode) {
            case 0:
                drawableRes = ContextCompat.getDrawable(getScopedContext(), R.drawable.ic_add_white_24dp);
                break;
            case 1:
                drawableRes = ContextCompat.getDrawable(getScopedContext(), R.drawable.actionbar_ic_delete);
                break;
        }
        // Wrapping lets DrawableCompat tint the icon across platform versions; the tint makes it
        // white whatever its source colour.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawableRes);
        DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.white));
        actionButton.setImageDrawable(wrappedDrawable);
    }

    private void updateSwitchText(boolean checked) {
        // These string ids come from the antitheft package's R class, not the at_play R used for
        // layout ids.
        stateSwitch.setText(checked ? com.avast.android.antitheft.R.string.feature_on : com.avast.android.antitheft.R.string.feature_off);
    }
}

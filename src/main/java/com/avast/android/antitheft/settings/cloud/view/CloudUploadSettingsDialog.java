/*
 * Shows a dialog where the user picks one cloud upload service or none, acting as the view half of
 * a presenter pair. The presenter is injected through the screen's Dagger component, attached to
 * this view when configureDialog inflates the layout, and detached in onDestroyView together with
 * the view bindings. The presenter fills the list through clearServices and showServices, toggles
 * the progress overlay and closes the dialog. Radio selections flow back to it through a change
 * listener, and the positive button forwards to it as well.
 */
package com.avast.android.antitheft.settings.cloud.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.dialog.AntiTheftBaseDialogFragment;
import com.avast.android.antitheft.settings.cloud.CloudUploadSettingsScreen;
import com.avast.android.antitheft.settings.cloud.dagger.CloudUploadSettingsScreenComponent;
import com.avast.android.antitheft.settings.cloud.model.CloudService;
import com.avast.android.antitheft.settings.cloud.presenter.CloudUploadSettingsPresenter;
import com.avast.android.dialogs.core.BaseDialogFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.dialog.FragmentDialogScreen;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;

import java.util.List;

import javax.inject.Inject;

public class CloudUploadSettingsDialog extends AntiTheftBaseDialogFragment implements ICloudUploadSettingsView {

    @Inject
    CloudUploadSettingsPresenter mPresenter;

    /**
     * Set by the generated view binder in onViewCreated and nulled again on unbind.
     */
    RadioGroup cloudServicesList;

    FrameLayout progressView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until this runs, cloudServicesList and progressView are null.
        ButterKnife.bind(this, view);

        // Binding comes first, so any call the presenter makes on the view while taking it finds
        // the widgets set.
        mPresenter.takeView(this);
    }

    @Override
    public void performInjection(Context appContext) {
        ((CloudUploadSettingsScreenComponent) DaggerService.getService(appContext)).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is detached before the bindings are cleared, so it stops addressing the
        // view before its widget fields go null.
        mPresenter.dropView(this);

        ButterKnife.unbind(this);
    }

    @Override
    protected BaseDialogFragment.Builder configureDialog(BaseDialogFragment.Builder builder) {
        builder.setTitle(mPresenter.getScreenTitle());
        // Inflated with no parent because the builder, not a container, hosts this view.
        View view = LayoutInflater.from(getActivity()).inflate(getScreen().getLayoutResource(), null);
        builder.setView(view);
        // The dialog is built here rather than in onCreateView, so its view is announced here.
        onViewCreated(view, null);
        builder.setPositiveButton(mPresenter.getPositiveButtonText(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onPositiveButtonClicked();
            }
        });

        return builder;
    }

    @Override
    public Context getContext() {
        // Returns the dialog's context rather than the fragment's default one.
        return getDialogContext();
    }

    @Override
    protected FragmentDialogScreen getScreen() {
        // A new screen object is created on every call.
        return new CloudUploadSettingsScreen(this);
    }

    @Override
    public void showServices(final List<CloudService> services) {
        // Each service button gets its list index as id. The listener below uses that id as an
        // index into CloudServiceEnum.values(), not into services, so the two orders are expected
        // to line up.
        for (int i = 0; i < services.size(); i++) {
            final CloudService cloudService = services.get(i);
            final RadioButton radioButton = createRadioButton();
            radioButton.setText(cloudService.getDisplayName(getDialogContext()));
            radioButton.setId(i);
            radioButton.setChecked(mPresenter.isServiceSelected(cloudService));
            cloudServicesList.addView(radioButton);
        }

        final RadioButton radioButton = createRadioButton();
        radioButton.setText(R.string.none);
        // the _none_ option gets the id right after the last service
        radioButton.setId(services.size());
        // A checked service button added to the group sets its checked id, so -1 here means no
        // service was preselected and none becomes checked.
        radioButton.setChecked(cloudServicesList.getCheckedRadioButtonId() == -1);
        // Index 0 puts none at the top of the list even though its id is the highest.
        cloudServicesList.addView(radioButton, 0);

        // The listener is attached only after all buttons exist, so the initial checks above do
        // not trigger selection calls.
        cloudServicesList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With two services, ids 0 and 1 select CloudServiceEnum.values()[0] or [1], and
                // id 2, the none button, calls selectNone.
                if (checkedId < services.size()) {
                    mPresenter.selectService(getActivity(), new CloudService(CloudServiceEnum.values()[checkedId]));
                } else {
                    mPresenter.selectNone();
                }
            }
        });
    }

    private RadioButton createRadioButton() {
        // Dimensions are truncated to whole pixels, with grid_1 used for the sides and grid_2 for
        // the top and bottom.
        final int horizontalPadding = (int) getResources().getDimension(com.avast.android.at_play.R.dimen.grid_1);
        final int verticalPadding = (int) getResources().getDimension(com.avast.android.at_play.R.dimen.grid_2);

        // Created with the group's context so that the buttons match the group they join.
        final RadioButton radioButton = new RadioButton(cloudServicesList.getContext());
        radioButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        return radioButton;
    }

    @Override
    public void clearServices() {
        // The listener is removed first so that removing the buttons and resetting the check
        // report nothing to the presenter.
        cloudServicesList.setOnCheckedChangeListener(null);
        cloudServicesList.removeAllViews();
        // removeAllViews leaves the group's checked id in place, and resetting it to -1 lets the
        // next showServices preselect none correctly.
        cloudServicesList.check(-1);
    }

    @Override
    public void showProgress() {
        // While progress shows, the dialog cannot be cancelled; hideProgress restores this.
        getShownDialog().setCancelable(false);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getShownDialog().setCancelable(true);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void closeView() {
        dismissDialog();
    }
}

/*
 * A dialog fragment that lets the user edit a lock screen message. Dagger fills the presenter from
 * the component found in the context. configureDialog then inflates the screen's layout, binds the
 * EditText and attaches the presenter, which can push text in through showMessage. Save hands the
 * edited text to the presenter, notifies the positive listeners with requestCode and dismisses;
 * Cancel only notifies the negative listeners and dismisses. onDestroyView detaches the presenter
 * and unbinds the field, in the reverse of the attach order.
 */
package com.avast.android.antitheft.settings.protection.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.dialog.AntiTheftBaseDialogFragment;
import com.avast.android.antitheft.settings.protection.LockScreenMessageDialogScreen;
import com.avast.android.antitheft.settings.protection.dagger.LockScreenDialogComponent;
import com.avast.android.antitheft.settings.protection.presenter.LockScreenMessageDialogPresenter;
import com.avast.android.antitheft.settings.protection.view.ILockScreenDialog;
import com.avast.android.dialogs.core.BaseDialogFragment;
import com.avast.android.dialogs.iface.INegativeButtonDialogListener;
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.dialog.FragmentDialogScreen;

import javax.inject.Inject;

public class LockScreenMessageDialog extends AntiTheftBaseDialogFragment implements ILockScreenDialog {

    /**
     * Set by the view binder in onViewCreated and set back to null in onDestroyView. showMessage
     * and the Save click depend on it being bound at that moment.
     */
    EditText vLockScreenMessage;

    @Inject
    LockScreenMessageDialogPresenter mPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is bound before takeView, so a showMessage call made by the presenter while
        // attaching finds a live EditText.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);
    }

    @Override
    public void performInjection(Context context) {
        // The context passed in must carry a LockScreenDialogComponent service; its inject call is
        // what fills mPresenter.
        LockScreenDialogComponent service = DaggerService.getService(context);
        service.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is dropped before the field is unbound, so it stops talking to the view
        // before vLockScreenMessage becomes null.
        mPresenter.dropView(this);
        ButterKnife.unbind(this);
    }

    @Override
    protected BaseDialogFragment.Builder configureDialog(BaseDialogFragment.Builder builder) {
        // mPresenter is already used here, so performInjection must have run before the dialog is
        // configured.
        builder.setTitle(mPresenter.getScreenTitle());
        // Inflated with a null parent because the builder, not a container, hosts this view.
        View view = LayoutInflater.from(getActivity()).inflate(getScreen().getLayoutResource(), null);
        builder.setView(view);
        // The dialog is built here rather than in onCreateView, so its view is announced here.
        onViewCreated(view, null);

        builder.setPositiveButton(mPresenter.getSaveButtonTitle(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read while the field is still bound, before the listeners run and
                // before the dialog is dismissed.
                saveMessage(vLockScreenMessage.getText().toString());
                for (IPositiveButtonDialogListener listener : getListeners(IPositiveButtonDialogListener.class)) {
                    listener.onPositiveButtonClicked(requestCode);
                }
                dismissDialog();
            }
        });

        // Cancel never reaches the presenter, so any edits in the field are discarded.
        builder.setNegativeButton(mPresenter.getCancelButtonTitle(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (INegativeButtonDialogListener listener : getListeners(INegativeButtonDialogListener.class)) {
                    listener.onNegativeButtonClicked(requestCode);
                }
                dismissDialog();
            }
        });

        return builder;
    }

    @Override
    protected FragmentDialogScreen getScreen() {
        // Each call returns a new screen object wrapping this dialog; getLayoutResource on it
        // supplies the layout inflated above.
        return new LockScreenMessageDialogScreen(this);
    }

    @Override
    public void showMessage(String message) {
        vLockScreenMessage.setText(message);
    }

    public void saveMessage(String message) {
        mPresenter.saveMessage(message);
    }

    @Override
    public Context getContext() {
        // Hands out the dialog's context rather than the fragment's own.
        return getDialogContext();
    }
}

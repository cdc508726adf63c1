package com.avast.android.antitheft.binary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.binary.SendBinarySmsScreen;
import com.avast.android.antitheft.binary.SendBinarySmsScreenComponent;
import com.avast.android.antitheft.binary.model.SmsCommandModel;
import com.avast.android.antitheft.binary.presenter.SendBinarySmsPresenterImpl;
import com.avast.android.antitheft.binary.view.ISendBinarySmsView;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

/**
 * Composes one command of {@link SmsCommandModel#COMMANDS}: the other phone's number and PIN, then
 * the command's own fields.
 */
public class SendBinarySmsFragment extends AntiTheftBaseFragment implements ISendBinarySmsView {

    private static final String KEY_COMMAND = "key_command";

    @Inject
    SendBinarySmsPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    private SmsCommandModel command;

    public static SendBinarySmsFragment newInstance(int commandIndex) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMMAND, commandIndex);
        SendBinarySmsFragment fragment = new SendBinarySmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SendBinarySmsScreen(this);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        DaggerService.<SendBinarySmsScreenComponent>getService(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        command = SmsCommandModel.COMMANDS.get(getArguments().getInt(KEY_COMMAND));

        mToolbarOwner.setToolbar((Toolbar) view.findViewById(R.id.toolbar));
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(command.getTitleRes());
        ((TextView) view.findViewById(R.id.txt_description)).setText(command.getDescriptionRes());
        command.addFieldViews(getContext(), (LinearLayout) view.findViewById(R.id.command_fields));

        final EditText number = (EditText) view.findViewById(R.id.edit_phone_number);
        final EditText pin = (EditText) view.findViewById(R.id.edit_pin);
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sendCommand(number.getText().toString().trim(), pin.getText().toString().trim(), command);
            }
        });
        mPresenter.takeView(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return getScopedContext();
    }

    @Override
    public void showInvalidNumber() {
        Toast.makeText(getContext(), com.avast.android.antitheft.R.string.number_error_invalid_number, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInvalidPin() {
        Toast.makeText(getContext(), R.string.binary_pin_invalid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSent() {
        Toast.makeText(getContext(), R.string.binary_sms_sent, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
}

package com.avast.android.antitheft.binary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.binary.fragment.SendBinarySmsFragment;
import com.avast.android.antitheft.util.IntentUtils;

/**
 * Hosts the form of one SMS command; the command is the index given to createIntent.
 */
public class SendBinarySmsActivity extends AntiTheftBaseActivity {

    private static final String EXTRA_COMMAND = "extra_command";

    public static Intent createIntent(Context context, int commandIndex) {
        Intent intent = IntentUtils.createIntent(context, SendBinarySmsActivity.class);
        intent.putExtra(EXTRA_COMMAND, commandIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SendBinarySmsFragment fragment = SendBinarySmsFragment.newInstance(getIntent().getIntExtra(EXTRA_COMMAND, 0));
            mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
        }
    }
}

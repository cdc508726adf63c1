package com.avast.android.antitheft.other;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the feedback form.
 */
public class SendFeedbackScreen extends FragmentScreen {

    public SendFeedbackScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_send_feedback;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public SendFeedbackScreenComponent buildComponent(Context context) {
        return DaggerSendFeedbackScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}

package com.avast.android.sdk.antitheft.internal.protection.message;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.avast.android.antitheft.lock.view.MessageView;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.lock.ProtectionSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messageCommandShowsTheHostMessageOverEverythingUntilClosed() throws Exception {
        ProtectionSetup.protect(app, "guid-message");
        Bundle args = new Bundle();
        args.putString("text", "Reward if found: 555 0100");
        ProtectionSetup.command(CommandTypeEnum.MESSAGE, args);

        SdkSetup.await(() -> ProtectionSetup.overlays(app, MessageView.class).size() == 1);
        MessageView overlay = ProtectionSetup.overlays(app, MessageView.class).get(0);
        assertEquals("Reward if found: 555 0100", ((TextView) overlay.findViewById(R.id.message_text)).getText().toString());

        overlay.findViewById(R.id.message_close).performClick();
        SdkSetup.await(() -> ProtectionSetup.overlays(app, MessageView.class).isEmpty());
    }
}

package com.avast.android.sdk.antitheft.internal.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushCommandTest {

    @Test
    public void pushedCommandIsFetchedRunAndConfirmedABadOneIsReported() throws Exception {
        Commands.protectedDevice("guid-cmd-push");
        InternalProtectionProvider protection = AntiTheftCore.getInstance().getComponent().getInternalProtectionProvider();

        assertEquals(0, (int) Commands.push(Type.LOST, Commands.active(true)).confirmedError);
        assertTrue(protection.isDeviceLost());

        // a parameter the SDK does not know, a command without its argument
        assertEquals(ConfirmError.Common.ILLEGAL_PARAMETER.getValue(),
                (int) Commands.push(Type.LOST, Commands.parameter(999, ByteUtils.encodeBoolean(false))).confirmedError);
        assertEquals(ConfirmError.Common.ILLEGAL_PARAMETER.getValue(), (int) Commands.push(Type.LOST).confirmedError);
        assertTrue(protection.isDeviceLost());
    }
}

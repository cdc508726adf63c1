package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    @Test
    public void aCancelledErrorDialogTellsItsRequestCodeAndCancelled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<Intent> dismissed = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dismissed.add(intent);
            }
        }, new IntentFilter("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED"));

        ErrorDialog.showErrorDialog(activity.getSupportFragmentManager(), 1,
                R.string.billing_error_dialog_ok, R.string.billing_voucher_uri_invalid);
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        ErrorDialog dialog = (ErrorDialog) activity.getSupportFragmentManager().findFragmentByTag(ErrorDialog.class.getName());
        assertNotNull(dialog);

        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, dismissed.size());
        assertEquals(1, dismissed.get(0).getIntExtra("request_code", -1));
        assertEquals(ResultCode.CANCELED.getCode(), dismissed.get(0).getIntExtra("return_code", -1));
    }
}

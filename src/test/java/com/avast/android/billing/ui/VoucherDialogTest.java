package com.avast.android.billing.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.at_play.R;
import com.avast.android.billing.internal.util.MessageDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoucherDialogTest {

    @Test
    public void onlyAWellFormedCodeIsAppliedAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<Message> messages = new ArrayList<>();
        Handler.Callback screen = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                messages.add(Message.obtain(message));
                return true;
            }
        };
        MessageDispatcher.getInstance(activity).register(R.id.billing_voucher_apply, screen);

        VoucherDialog dialog = showVoucherDialog(activity);
        EditText code = (EditText) dialog.getDialog().findViewById(R.id.billing_voucher_code);

        code.setText("ab12");
        dialog.getDialog().findViewById(R.id.dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.isEmpty());
        assertTrue(dialog.isAdded());

        code.setText("abcd-1234-efgh");
        assertEquals("ABCD-1234-EFGH", code.getText().toString());
        dialog.getDialog().findViewById(R.id.dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.size());
        assertEquals("ABCD-1234-EFGH", messages.get(0).obj);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aMalformedCodeShowsItsErrorInVisibleText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoucherDialog dialog = showVoucherDialog(activity);
        EditText code = (EditText) dialog.getDialog().findViewById(R.id.billing_voucher_code);
        code.requestFocus();

        code.setText("ab12");
        TextView error = (TextView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(activity.getString(R.string.billing_voucher_invalid), error.getText().toString());
        assertEquals(255, Color.alpha(error.getCurrentTextColor()));
    }

    /** The voucher dialog with its layout and two buttons, shown over the activity. */
    private static VoucherDialog showVoucherDialog(FragmentActivity activity) {
        VoucherDialog dialog = new VoucherDialog();
        dialog.setLayoutRes(R.layout.billing_dialog_voucher).setPositiveRes(R.string.billing_error_dialog_ok)
                .setNegativeRes(R.string.billing_error_dialog_ok);
        dialog.show(activity.getSupportFragmentManager(), VoucherDialog.class.getName());
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}

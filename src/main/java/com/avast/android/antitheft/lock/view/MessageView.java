package com.avast.android.antitheft.lock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.antitheft.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.display.MessageDisplayHandler;

/**
 * The message overlay the host's message layout holds: the text of a MESSAGE command and a button
 * that closes it.
 */
public class MessageView extends LinearLayout implements MessageDisplayHandler {

    private TextView messageText;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageText = (TextView) findViewById(R.id.message_text);
        findViewById(R.id.message_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AntiTheft.getInstance(getContext()).getMessageProvider().hideMessage();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        messageText.setText(message);
    }
}

package com.avast.android.dialog;

import android.view.View;

class QuestionPositiveListener implements View.OnClickListener {

    private final QuestionDialog dialog;

    QuestionPositiveListener(QuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ButtonClickListener.deliver(dialog, true);
    }
}

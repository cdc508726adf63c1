package com.avast.android.dialog;

import android.view.View;

class QuestionNegativeListener implements View.OnClickListener {

    private final QuestionDialog dialog;

    QuestionNegativeListener(QuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ButtonClickListener.deliver(dialog, false);
    }
}

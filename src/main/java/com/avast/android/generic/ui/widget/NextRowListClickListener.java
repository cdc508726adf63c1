package com.avast.android.generic.ui.widget;

import android.view.View;

import com.avast.android.dialog.InformationDialog;

/**
 * Click of a {@link NextRowList}: shows the row's help text, when it has one and a fragment
 * manager to show it in.
 */
class NextRowListClickListener implements View.OnClickListener {

    private final NextRowList row;

    NextRowListClickListener(NextRowList row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        if (row.textResId != 0 && row.fragmentManager != null) {
            InformationDialog dialog = new InformationDialog();
            dialog.setTitle(row.title);
            dialog.setSubMessageRes(row.textResId);
            dialog.show(row.fragmentManager, InformationDialog.class.getName());
        }
    }
}

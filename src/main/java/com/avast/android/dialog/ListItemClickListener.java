package com.avast.android.dialog;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

/**
 * Closes a list dialog and passes the picked position to the dialog's listener, else to the
 * target fragment, else to the activity, whichever implements {@link ListCallback}.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {

    private final AbstractListDialog<?> dialog;

    ListItemClickListener(AbstractListDialog<?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListCallback receiver = dialog.listener;
        Fragment target = dialog.getTargetFragment();
        if (receiver == null && target instanceof ListCallback) {
            receiver = (ListCallback) target;
        } else if (receiver == null && dialog.getActivity() instanceof ListCallback) {
            receiver = (ListCallback) dialog.getActivity();
        }
        dialog.dismiss();
        if (receiver != null) {
            receiver.onItemSelected(dialog.getTargetRequestCode(), position);
        }
    }
}

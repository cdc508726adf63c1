package com.avast.android.dialog;

/**
 * Receives the item picked in a list dialog.
 */
public interface ListCallback {

    void onItemSelected(int requestId, int position);
}

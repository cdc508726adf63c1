/*
 * Listener base with a no-op result callback and request code 0, the same value a fragment reads
 * when its arguments lack the key.
 */
package com.avast.android.mortarviewpresenter.mortar.dialog;

public abstract class SimpleDialogListener implements IDialogListener {
    @Override
    public void onDialogResult()     {

    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}

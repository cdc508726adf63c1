/*
 * Callback contract for a dialog result, keyed by the request code the wrapper files it under.
 */
package com.avast.android.mortarviewpresenter.mortar.dialog;

public interface IDialogListener {
    void onDialogResult();
    int getRequestCode();
}

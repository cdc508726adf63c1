package com.avast.android.dialog;

/**
 * Name of {@link DialogCallback} used by the billing screens.
 */
public interface DialogResultListener extends DialogCallback {
}

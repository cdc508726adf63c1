package com.avast.android.dialogs.iface;

/**
 * Allows to listen for SimpleDialogFragment button clicks.
 *
 */
public interface ISimpleDialogListener extends INegativeButtonDialogListener, INeutralButtonDialogListener, IPositiveButtonDialogListener {

}

package com.avast.android.lib.cloud.filetransfer;

/**
 * Has no methods; the transfers shown only store it.
 */
public interface ICancelRequestListener {
}

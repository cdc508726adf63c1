package com.avast.license.service;

import android.os.IBinder;

/**
 * The binder other apps of the vendor bind to for licence questions.
 */
public interface ILicenseService extends IBinder {
}

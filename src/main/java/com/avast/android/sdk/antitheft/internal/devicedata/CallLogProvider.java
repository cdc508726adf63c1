package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.mobilecloud.api.at.DataRequest;

import java.util.List;

/**
 * Reads the call log content provider of the device.
 */
public interface CallLogProvider {

    List<DataRequest.Content.Get.Call> getCallLog();
}

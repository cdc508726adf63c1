package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.mobilecloud.api.at.DataRequest;

import java.util.List;

/**
 * Reads the SMS content provider of the device.
 */
public interface SmsListProvider {

    List<DataRequest.Content.Get.Sms> getSmsList();
}

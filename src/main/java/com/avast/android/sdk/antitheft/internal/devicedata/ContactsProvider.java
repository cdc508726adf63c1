package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.mobilecloud.api.at.DataRequest;

import java.util.List;

/**
 * Reads the contacts content provider of the device.
 */
public interface ContactsProvider {

    List<DataRequest.Content.Get.Contact> getContacts();
}

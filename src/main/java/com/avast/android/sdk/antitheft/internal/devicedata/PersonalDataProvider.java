package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.android.sdk.antitheft.internal.devicedata.personaldata.PersonalData;

/**
 * Collects the messages, contacts and call log of the device for upload.
 */
public interface PersonalDataProvider {

    PersonalData getPersonalData();
}

package com.avast.android.sdk.antitheft.internal.devicedata.personaldata;

import com.avast.mobilecloud.api.at.DataRequest;

import java.util.List;

/**
 * Messages, contacts and calls read from the device.
 */
public class PersonalData {

    private final List<DataRequest.Content.Get.Sms> smsMessages;
    private final List<DataRequest.Content.Get.Contact> contacts;
    private final List<DataRequest.Content.Get.Call> calls;

    public PersonalData(List<DataRequest.Content.Get.Sms> smsMessages, List<DataRequest.Content.Get.Contact> contacts,
                        List<DataRequest.Content.Get.Call> calls) {
        this.smsMessages = smsMessages;
        this.contacts = contacts;
        this.calls = calls;
    }

    /**
     * @return the payload of a GET reply or event
     */
    public DataRequest.Content.Get buildRequest() {
        return new DataRequest.Content.Get.Builder()
                .sms_messages(smsMessages)
                .contacts(contacts)
                .calls(calls)
                .build();
    }
}

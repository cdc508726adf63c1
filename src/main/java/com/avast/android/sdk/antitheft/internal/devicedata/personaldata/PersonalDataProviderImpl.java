package com.avast.android.sdk.antitheft.internal.devicedata.personaldata;

import com.avast.android.sdk.antitheft.internal.devicedata.CallLogProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.ContactsProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.SmsListProvider;

/**
 * Collects the messages, contacts and call log at the time of the call.
 */
public class PersonalDataProviderImpl implements PersonalDataProvider {

    private final SmsListProvider smsListProvider;
    private final ContactsProvider contactsProvider;
    private final CallLogProvider callLogProvider;

    public PersonalDataProviderImpl(SmsListProvider smsListProvider, ContactsProvider contactsProvider, CallLogProvider callLogProvider) {
        this.smsListProvider = smsListProvider;
        this.contactsProvider = contactsProvider;
        this.callLogProvider = callLogProvider;
    }

    @Override
    public PersonalData getPersonalData() {
        return new PersonalData(smsListProvider.getSmsList(), contactsProvider.getContacts(), callLogProvider.getCallLog());
    }
}

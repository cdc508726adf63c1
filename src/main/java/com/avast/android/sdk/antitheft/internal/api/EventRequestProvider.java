/*
 * Declares the event reports sent to the backend: one method per specific event, plus sendEvent
 * and sendEventWithAttachment for event types chosen by the caller.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.location.Location;

import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageFailedInfo;
import com.avast.android.sdk.antitheft.internal.devicedata.SimCardInfo;
import com.avast.android.sdk.antitheft.internal.devicedata.personaldata.PersonalData;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.FileAttachment;

import java.util.List;

/**
 * Every method returns void, so callers get no delivery result.
 */
public interface EventRequestProvider {

    void sendGeofenceLeftEvent();

    void sendBatteryLowEvent(int batteryPercent);

    void sendLocationEvent(Location location);

    void sendFailedSmsEvent(SmsMessageFailedInfo smsMessageFailedInfo);

    void sendPersonalData(PersonalData personalData);

    void sendEvent(EventRequest.EventType eventType);

    void sendEventWithAttachment(EventRequest.EventType eventType, FileAttachment attachment);

    void sendSimChangedEvent(List<SimCardInfo> sims);

    void sendPasswordCheckFailureEvent();

    void sendBluetoothDisconnectedEvent();
}

/*
 * Turns each event into an EventRequest with a type and an optional payload, then hands it to
 * EventRequestRetryManager, which owns sending, queueing and retries. Events with a payload encode
 * a protobuf message through its generated ADAPTER and wrap the bytes in an okio ByteString. Every
 * send method follows the same two steps: createEventRequest, then submitRequest.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.location.Location;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageFailedInfo;
import com.avast.android.sdk.antitheft.internal.devicedata.SimCardInfo;
import com.avast.android.sdk.antitheft.internal.devicedata.personaldata.PersonalData;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.internal.utils.LocationUtils;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.FileAttachment;
import com.avast.mobilecloud.api.at.Sim;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class EventRequestProviderImpl implements EventRequestProvider {

    /**
     * All events share this single delivery path, through submitRequest.
     */
    private EventRequestRetryManager retryManager;

    public EventRequestProviderImpl(EventRequestRetryManager retryManager) {
        this.retryManager = retryManager;
    }

    @Override
    public void sendGeofenceLeftEvent() {
        EventRequest request = createEventRequest(EventRequest.EventType.GEOFENCE_LEFT_AREA, null);
        submitRequest(request);
    }

    @Override
    public void sendPasswordCheckFailureEvent() {
        EventRequest request = createEventRequest(EventRequest.EventType.PASSWORD_CHECK_FAILURE, null);
        submitRequest(request);
    }

    @Override
    public void sendSimChangedEvent(List<SimCardInfo> sims) {
        // Each SimCardInfo, including null entries, becomes one Sim, so the event lists every
        // entry in the order given. A null list throws NullPointerException in the loop.
        EventRequest.Data.SimChanged.Builder builder = new EventRequest.Data.SimChanged.Builder();
        ArrayList<Sim> newSims = new ArrayList<>();
        for (SimCardInfo sim : sims) {
            newSims.add(toSim(sim));
        }
        builder.sims(newSims);
        EventRequest request = createEventRequest(EventRequest.EventType.SIM_CHANGED,
                ByteString.of(EventRequest.Data.SimChanged.ADAPTER.encode(builder.build())));
        submitRequest(request);
    }

    @Override
    public void sendBluetoothDisconnectedEvent() {
        EventRequest request = createEventRequest(EventRequest.EventType.BLUETOOTH_DEVICE_DISCONNECTED, null);
        submitRequest(request);
    }

    @Override
    public void sendBatteryLowEvent(int batteryPercent) {
        // The battery percentage is sent as the raw bytes from ByteUtils.encodeInt rather than as
        // an encoded message.
        EventRequest request = createEventRequest(EventRequest.EventType.BATTERY_LOW, ByteUtils.encodeInt(batteryPercent));
        submitRequest(request);
    }

    @Override
    public void sendLocationEvent(Location location) {
        // The location payload reuses the DataRequest Locate message built by LocationUtils rather
        // than an event-specific message.
        DataRequest.Content.Locate locate = LocationUtils.toLocate(location);
        EventRequest request = createEventRequest(EventRequest.EventType.LOCATION, ByteString.of(DataRequest.Content.Locate.ADAPTER.encode(locate)));
        submitRequest(request);
    }

    @Override
    public void sendPersonalData(PersonalData personalData) {
        // Personal data is sent under the GET event type, with personalData.buildRequest encoded
        // as a DataRequest Get message.
        EventRequest request = createEventRequest(EventRequest.EventType.GET, ByteString.of(DataRequest.Content.Get.ADAPTER.encode(personalData.buildRequest())));
        submitRequest(request);
    }

    @Override
    public void sendEventWithAttachment(EventRequest.EventType eventType, FileAttachment attachment) {
        // The whole attachment message is encoded as the payload, and the caller chooses the event
        // type.
        EventRequest request = createEventRequest(eventType, ByteString.of(FileAttachment.ADAPTER.encode(attachment)));
        submitRequest(request);
    }

    @Override
    public void sendFailedSmsEvent(SmsMessageFailedInfo smsMessageFailedInfo) {
        EventRequest.Data.FailedSmsCommand.Builder failedSmsCommand = new EventRequest.Data.FailedSmsCommand.Builder();
        // Only the failure reason is copied into the failed-SMS message.
        failedSmsCommand.reason(smsMessageFailedInfo.getReason());

        EventRequest request = createEventRequest(EventRequest.EventType.FAILED_SMS_COMMAND, ByteString.of(EventRequest.Data.FailedSmsCommand.ADAPTER.encode(failedSmsCommand.build())));
        submitRequest(request);
    }

    @Override
    public void sendEvent(EventRequest.EventType eventType) {
        EventRequest request = createEventRequest(eventType, null);
        submitRequest(request);
    }


    /**
     * Returns before anything is sent: the retry manager either sends on the executor or holds the
     * request until a connection is reported.
     */
    public void submitRequest(EventRequest request) {
        retryManager.sendRequest(request);
    }

    private EventRequest createEventRequest(EventRequest.EventType eventType, ByteString data) {
        EventRequest.Builder builder = new EventRequest.Builder();
        builder.event_type(eventType);
        // A null payload leaves the data field unset instead of empty, which is how the events
        // without a payload are built.
        if (data != null) {
            builder.data(data);
        }

        return builder.build();
    }


    private Sim toSim(SimCardInfo simCardInfo) {
        // A null entry still produces a Sim, with no fields set.
        if (simCardInfo == null) {
            return new Sim.Builder().build();
        } else {
            String imsi = simCardInfo.getImsi();
            String phoneNumber = simCardInfo.getPhoneNumber();

            Sim.Builder simBuilder = new Sim.Builder();
            // An empty IMSI or phone number is left unset instead of being sent as an empty
            // string, while trusted is always set.
            if (!TextUtils.isEmpty(imsi)) {
                simBuilder.imsi(imsi);
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                simBuilder.phone_number(phoneNumber);
            }

            simBuilder.trusted(simCardInfo.isTrusted());

            return simBuilder.build();
        }
    }

}

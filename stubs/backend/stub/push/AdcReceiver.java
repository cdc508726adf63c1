package stub.push;

import com.avast.control.proto.DeviceControlProto.DeviceControlReceiverResponse;
import com.avast.control.proto.DeviceControlProto.DeviceEnvelope;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in ADC receiver (/v1/receiver, vaar): keeps every device envelope it gets and answers with
 * the commands queued for the device, of which it has none. While it is
 * down (see goDown) it takes nothing in and answers 503 as an unavailable server does.
 */
public final class AdcReceiver implements Handler {

    private static final List<DeviceEnvelope> envelopes = new ArrayList<>();
    private static int downFor;

    @Override
    public String path() {
        return "/adc/v1/receiver";
    }

    @Override
    public Reply handle(Call call) throws Exception {
        DeviceEnvelope envelope = DeviceEnvelope.parseFrom(new ByteArrayInputStream(call.body));
        synchronized (AdcReceiver.class) {
            if (downFor > 0) {
                downFor--;
                return Reply.status(503, null);
            }
            envelopes.add(envelope);
            return Reply.ok(DeviceControlReceiverResponse.getDefaultInstance().toByteArray());
        }
    }

    /**
     * The next {@code requests} envelopes find the server down.
     */
    public static void goDown(int requests) {
        synchronized (AdcReceiver.class) {
            downFor = requests;
        }
    }

    public static List<DeviceEnvelope> envelopes() {
        synchronized (AdcReceiver.class) {
            return new ArrayList<>(envelopes);
        }
    }
}

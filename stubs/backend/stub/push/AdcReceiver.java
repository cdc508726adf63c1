package stub.push;

import com.avast.control.proto.DeviceControlProto.DeviceControlReceiverResponse;
import com.avast.control.proto.DeviceControlProto.DeviceEnvelope;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in ADC receiver (/v1/receiver): keeps every device envelope it gets and answers with the
 * commands queued for the device, of which it has none. While it is down (see goDown) it takes
 * nothing in and answers as an unavailable server would.
 */
public final class AdcReceiver {

    public static final AdcReceiver INSTANCE = new AdcReceiver();

    private final List<DeviceEnvelope> envelopes = new ArrayList<>();
    private int downFor;

    /**
     * @return the answer, or null while the server is down
     */
    public synchronized DeviceControlReceiverResponse receive(DeviceEnvelope envelope) {
        if (downFor > 0) {
            downFor--;
            return null;
        }
        envelopes.add(envelope);
        notifyAll();
        return DeviceControlReceiverResponse.getDefaultInstance();
    }

    /**
     * The next {@code requests} envelopes find the server down.
     */
    public synchronized void goDown(int requests) {
        downFor = requests;
    }

    public synchronized List<DeviceEnvelope> envelopes() {
        return new ArrayList<>(envelopes);
    }
}

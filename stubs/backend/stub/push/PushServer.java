package stub.push;

import com.avast.push.proto.ProtoClientApi.Heartbeat;
import com.avast.push.proto.ProtoClientApi.PayloadEntry;
import com.avast.push.proto.ProtoClientApi.RegistrationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in push server: /client/registration keeps each device's last registration under its
 * device token (the GCM registration id); the heartbeat address that its push messages name keeps
 * each confirmation's entries.
 */
public final class PushServer {

    public static final PushServer INSTANCE = new PushServer();

    private final Map<String, RegistrationRequest> registrations = new LinkedHashMap<>();
    private final List<Map<String, String>> heartbeats = new ArrayList<>();

    /**
     * @return false (refused) for a registration without a device token
     */
    public synchronized boolean register(RegistrationRequest request) {
        String deviceToken = request.getDeviceTokenBytes().toStringUtf8();
        if (deviceToken.isEmpty()) {
            return false;
        }
        registrations.put(deviceToken, request);
        notifyAll();
        return true;
    }

    public synchronized void confirmHeartbeat(Heartbeat heartbeat) {
        Map<String, String> entries = new HashMap<>();
        for (int i = 0; i < heartbeat.getEntriesCount(); i++) {
            PayloadEntry entry = heartbeat.getEntries(i);
            entries.put(entry.getKeyBytes().toStringUtf8(), entry.getValueBytes().toStringUtf8());
        }
        heartbeats.add(entries);
        notifyAll();
    }

    public synchronized RegistrationRequest registration(String deviceToken) {
        return registrations.get(deviceToken);
    }

    public synchronized List<Map<String, String>> heartbeats() {
        return new ArrayList<>(heartbeats);
    }
}

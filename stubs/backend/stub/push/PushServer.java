package stub.push;

import com.avast.push.proto.ProtoClientApi.Heartbeat;
import com.avast.push.proto.ProtoClientApi.PayloadEntry;
import com.avast.push.proto.ProtoClientApi.RegistrationRequest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in push server (no vaar; FFL when the client is Ffl2's): /client/registration keeps each
 * device's last registration under its device token (the GCM registration id) and refuses one
 * without a token; the heartbeat address that its push messages name (/heartbeat) keeps each
 * confirmation's entries.
 */
public final class PushServer implements Handler {

    private static final Map<String, RegistrationRequest> registrations = new LinkedHashMap<>();
    private static final List<Map<String, String>> heartbeats = new ArrayList<>();

    @Override
    public String path() {
        return "/push/";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) throws Exception {
        synchronized (PushServer.class) {
            if (call.path.endsWith("/client/registration")) {
                RegistrationRequest request = RegistrationRequest.parseFrom(new ByteArrayInputStream(call.body));
                String deviceToken = request.getDeviceTokenBytes().toStringUtf8();
                if (deviceToken.isEmpty()) {
                    return Reply.status(400, null);
                }
                registrations.put(deviceToken, request);
                return Reply.ok(null);
            } else if (call.path.startsWith("/push/heartbeat")) {
                Heartbeat heartbeat = Heartbeat.parseFrom(new ByteArrayInputStream(call.body));
                Map<String, String> entries = new HashMap<>();
                for (int i = 0; i < heartbeat.getEntriesCount(); i++) {
                    PayloadEntry entry = heartbeat.getEntries(i);
                    entries.put(entry.getKeyBytes().toStringUtf8(), entry.getValueBytes().toStringUtf8());
                }
                heartbeats.add(entries);
                return Reply.ok(null);
            }
            return Reply.status(404, null);
        }
    }

    public static RegistrationRequest registration(String deviceToken) {
        synchronized (PushServer.class) {
            return registrations.get(deviceToken);
        }
    }

    public static List<Map<String, String>> heartbeats() {
        synchronized (PushServer.class) {
            return new ArrayList<>(heartbeats);
        }
    }
}

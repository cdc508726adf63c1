package stub.at;

import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.RegistrationRequest;
import com.avast.mobilecloud.api.at.RegistrationResponse;
import com.avast.mobilecloud.api.at.UpdateRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okio.ByteString;

/**
 * Stand-in anti-theft backend, device side: registration (/device/registration), the device
 * status that status updates change key by key (/status/update) and the events the device sends
 * (/device/event). Devices are known by their FFL client id. A method returns null where the
 * backend refuses the request because it does not know the device.
 */
public final class AtServer {

    public static final AtServer INSTANCE = new AtServer();

    /** One registered device. */
    public static final class Device {
        public final RegistrationRequest registration;
        public final String securityToken;
        /** Status value of each change key, as last sent. */
        public final Map<Integer, ByteString> status = new LinkedHashMap<>();
        public final List<EventRequest> events = new ArrayList<>();

        Device(RegistrationRequest registration, String securityToken) {
            this.registration = registration;
            this.securityToken = securityToken;
        }
    }

    private final Map<String, Device> devices = new HashMap<>();
    private int lastToken;
    private int downFor;

    public synchronized RegistrationResponse register(String client, RegistrationRequest request) {
        Device device = new Device(request, "token-" + (++lastToken));
        devices.put(client, device);
        if (request.initial_update != null) {
            apply(device, request.initial_update);
        }
        notifyAll();
        return new RegistrationResponse.Builder().security_token(device.securityToken).build();
    }

    /**
     * @return false when the device is unknown
     */
    public synchronized boolean update(String client, UpdateRequest request) {
        Device device = devices.get(client);
        if (device == null) {
            return false;
        }
        apply(device, request);
        notifyAll();
        return true;
    }

    /**
     * @return false when the device is unknown
     */
    public synchronized boolean event(String client, EventRequest request) {
        Device device = devices.get(client);
        if (device == null) {
            return false;
        }
        device.events.add(request);
        notifyAll();
        return true;
    }

    /**
     * The next {@code requests} requests find the server failing (HTTP 500).
     */
    public synchronized void goDown(int requests) {
        downFor = requests;
    }

    synchronized boolean takeDown() {
        if (downFor > 0) {
            downFor--;
            return true;
        }
        return false;
    }

    /**
     * @return how many registrations the server has answered
     */
    public synchronized int registrations() {
        return lastToken;
    }

    public synchronized Device device(String client) {
        return devices.get(client);
    }

    /**
     * @return the device that got this security token at registration, or null
     */
    public synchronized Device deviceWithToken(String securityToken) {
        for (Device device : devices.values()) {
            if (device.securityToken.equals(securityToken)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Waits up to the timeout for the condition over this server's state.
     */
    public synchronized boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    public synchronized void reset() {
        devices.clear();
        downFor = 0;
    }

    private static void apply(Device device, UpdateRequest request) {
        for (UpdateRequest.Change change : request.changes) {
            device.status.put(change.key, change.value);
        }
    }
}

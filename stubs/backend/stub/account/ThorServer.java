package stub.account;

import com.avast.thor.connect.proto.DeviceConnect.DeviceConnectRequest;
import com.avast.thor.connect.proto.DeviceConnect.DeviceConnectResponse;
import com.avast.thor.connect.proto.DeviceConnect.DeviceLogoutRequest;
import com.avast.thor.connect.proto.DeviceConnect.DeviceLogoutResponse;
import com.avast.thor.connect.proto.DeviceConnect.LegacyResponse;
import com.avast.thor.connect.proto.DeviceConnect.PairingResponseAndroidInfoType;
import com.google.protobuf.ByteString;

/**
 * Stand-in device pairing server: /v1/connect pairs the device with the account whose PART ticket
 * it shows (each ticket once) and answers with the account's AUID and legacy settings;
 * /v1/disconnect unpairs the device of a session and ends that session.
 */
public final class ThorServer {

    private final AccountStore store;

    public ThorServer() {
        this(AccountStore.INSTANCE);
    }

    ThorServer(AccountStore store) {
        this.store = store;
    }

    public DeviceConnectResponse connect(DeviceConnectRequest request) throws StatusException {
        synchronized (store) {
            String session = store.pairTickets.remove(request.getPairTicket());
            String email = session == null ? null : store.sessions.get(session);
            if (email == null) {
                throw new StatusException(StatusException.REFUSED);
            }
            store.tickets.remove(request.getPairTicket());
            AccountStore.Account account = store.accounts.get(email);
            if (account.auid == null) {
                account.auid = store.newToken(8);
                account.encKey = store.newToken(16).getBytes();
                account.commPassword = store.newToken(4).getBytes();
                account.gatewayNumber = "+1555" + (1000000 + (account.auid.hashCode() & 0xfffff));
            }
            store.devices.put(session, new AccountStore.Device(session,
                    request.getDeviceInfo().getHardwareId(), request.getDeviceInfo().getModel()));

            return DeviceConnectResponse.newBuilder()
                    .setAuid(account.auid)
                    .setLegacy(LegacyResponse.newBuilder()
                            .setEncKey(ByteString.copyFrom(account.encKey))
                            .setAndroidInfo(PairingResponseAndroidInfoType.newBuilder()
                                    .setCommPassword(ByteString.copyFrom(account.commPassword))
                                    .setGatewayNumber(account.gatewayNumber)))
                    .build();
        }
    }

    public DeviceLogoutResponse disconnect(DeviceLogoutRequest request) throws StatusException {
        synchronized (store) {
            if (store.devices.remove(request.getUuid()) == null) {
                throw new StatusException(StatusException.REFUSED);
            }
            store.sessions.remove(request.getUuid());
        }
        return DeviceLogoutResponse.newBuilder().build();
    }
}

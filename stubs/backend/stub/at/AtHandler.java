package stub.at;

import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.GeneralError;
import com.avast.mobilecloud.api.at.RegistrationRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Routes the anti-theft backend's device paths (sdk_backend_api + AntiTheftBackendApi's paths) to
 * {@link AtServer}. An unknown device gets HTTP 400 with the Failure-Reason DEVICE_NOT_FOUND.
 */
public final class AtHandler implements Handler {

    @Override
    public String path() {
        return "/at/";
    }

    @Override
    public Reply handle(Call call) throws Exception {
        AtServer server = AtServer.INSTANCE;
        if (server.takeDown()) {
            return Reply.status(500, null);
        }
        boolean known;
        switch (call.path) {
            case "/at/device/registration":
                return Reply.ok(server.register(call.client, RegistrationRequest.ADAPTER.decode(call.body)).encode());
            case "/at/status/update":
                known = server.update(call.client, UpdateRequest.ADAPTER.decode(call.body));
                break;
            case "/at/device/event":
                known = server.event(call.client, EventRequest.ADAPTER.decode(call.body));
                break;
            default:
                return Reply.status(404, null);
        }
        return known ? Reply.ok(null)
                : Reply.status(400, null).header("Failure-Reason", String.valueOf(GeneralError.DEVICE_NOT_FOUND.getValue()));
    }
}

package stub.at;

import com.avast.mobilecloud.api.at.ConfirmRequest;
import com.avast.mobilecloud.api.at.ConfirmResponse;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.GeneralError;
import com.avast.mobilecloud.api.at.PostConfirmErrorRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.PushRetrieveRequest;
import com.avast.mobilecloud.api.at.RegistrationRequest;
import com.avast.mobilecloud.api.at.UpdateRequest;

import stub.Call;
import stub.Handler;
import stub.Reply;
import stub.command.CommandServer;

/**
 * Routes the anti-theft backend's device paths (sdk_backend_api + AntiTheftBackendApi's paths) to
 * {@link AtServer}, and its command paths to the command queue of {@link CommandServer}. An
 * unknown device gets HTTP 400 with the Failure-Reason DEVICE_NOT_FOUND; a command request the
 * queue refuses gets HTTP 404.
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
                return call.path.startsWith("/at/command/") && server.device(call.client) == null
                        ? unknownDevice() : command(call);
        }
        return known ? Reply.ok(null) : unknownDevice();
    }

    private static Reply unknownDevice() {
        return Reply.status(400, null).header("Failure-Reason", String.valueOf(GeneralError.DEVICE_NOT_FOUND.getValue()));
    }

    private static Reply command(Call call) throws Exception {
        CommandServer commands = CommandServer.INSTANCE;
        Object answer;
        byte[] body = null;
        switch (call.path) {
            case "/at/command/push-retrieve":
                PushPayload payload = commands.pushRetrieve(PushRetrieveRequest.ADAPTER.decode(call.body));
                answer = payload;
                body = payload == null ? null : payload.encode();
                break;
            case "/at/command/confirm":
                ConfirmResponse confirmed = commands.confirm(ConfirmRequest.ADAPTER.decode(call.body));
                answer = confirmed;
                body = confirmed == null ? null : confirmed.encode();
                break;
            case "/at/command/data":
                answer = commands.data(DataRequest.ADAPTER.decode(call.body));
                break;
            case "/at/command/post-confirm-error":
                answer = commands.postConfirmError(PostConfirmErrorRequest.ADAPTER.decode(call.body));
                break;
            default:
                answer = null;
        }
        return answer == null ? Reply.status(404, null) : Reply.ok(body);
    }
}

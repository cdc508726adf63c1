package stub.account;

import com.avast.thor.connect.proto.DeviceConnect.DeviceConnectRequest;
import com.avast.thor.connect.proto.DeviceConnect.DeviceLogoutRequest;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Routes the device pairing server's paths (under the test setting account_lib_backend_thor) to
 * {@link ThorServer}.
 */
public class ThorHandler implements Handler {

    private final ThorServer server = new ThorServer();

    @Override
    public String path() {
        return "/thor/";
    }

    @Override
    public Reply handle(Call call) throws Exception {
        ByteArrayInputStream body = new ByteArrayInputStream(call.body);
        MessageLite response;
        try {
            switch (call.path) {
                case "/thor/v1/connect":
                    response = server.connect(DeviceConnectRequest.parseFrom(body));
                    break;
                case "/thor/v1/disconnect":
                    response = server.disconnect(DeviceLogoutRequest.parseFrom(body));
                    break;
                default:
                    return Reply.status(404, null);
            }
        } catch (StatusException e) {
            return Reply.vaar(e.status, e.body);
        }
        return Reply.ok(response.toByteArray());
    }
}

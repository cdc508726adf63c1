package stub.account;

import com.avast.id.proto.IdAvastServerProtoV2.CreateAccountRequest;
import com.avast.id.proto.IdAvastServerProtoV2.GetUserRequest;
import com.avast.id.proto.IdAvastServerProtoV2.LoginToAccountRequest;
import com.avast.id.proto.IdAvastServerProtoV2.RevokeTicketRequest;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;

import stub.Backend;
import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Routes the identity server's paths (under the test setting account_lib_backend_identity) to
 * {@link IdentityServer}.
 */
public class IdentityHandler implements Handler {

    private final IdentityServer server = new IdentityServer();

    @Override
    public String path() {
        return "/id/";
    }

    @Override
    public Reply handle(Call call) throws Exception {
        ByteArrayInputStream body = new ByteArrayInputStream(call.body);
        MessageLite response;
        try {
            switch (call.path) {
                case "/id/pub/v1/createAccount":
                    response = server.createAccount(CreateAccountRequest.parseFrom(body));
                    break;
                case "/id/pub/v1/loginToAccount":
                    response = server.loginToAccount(LoginToAccountRequest.parseFrom(body), "https://localhost:" + Backend.port() + "/id");
                    break;
                case "/id/pub/v1/revokeTicket":
                    response = server.revokeTicket(RevokeTicketRequest.parseFrom(body));
                    break;
                case "/id/pub/v1/getUser":
                    response = server.getUser(GetUserRequest.parseFrom(body));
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

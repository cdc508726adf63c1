package stub.account;

import java.nio.charset.StandardCharsets;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Facebook's Graph API (plain GET): me?fields=email for the access tokens its login dialog issued.
 */
public class FacebookGraphHandler implements Handler {

    private final FacebookServer server = new FacebookServer();

    @Override
    public String path() {
        return "/v3.2/me";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) {
        String json = server.me(Queries.parse(call.query));
        if (json == null) {
            return Reply.status(400, "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"type\":\"OAuthException\",\"code\":190}}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        Reply reply = Reply.ok(json.getBytes(StandardCharsets.UTF_8));
        reply.contentType = "application/json";
        return reply;
    }
}

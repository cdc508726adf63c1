package stub.account;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Google's OAuth page (plain GET): redirects as {@link GoogleServer} says.
 */
public class GoogleHandler implements Handler {

    private final GoogleServer server = new GoogleServer();

    @Override
    public String path() {
        return "/o/oauth2/auth";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) {
        String location = server.authorize(Queries.parse(call.query));
        return location == null ? Reply.status(400, null) : Reply.status(302, null).header("Location", location);
    }
}

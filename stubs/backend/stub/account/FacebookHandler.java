package stub.account;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Facebook's login dialog and its Graph call me (plain GET), answered by {@link FacebookServer}.
 */
public class FacebookHandler implements Handler {

    private final FacebookServer server = new FacebookServer();

    @Override
    public String path() {
        return "/dialog/oauth";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) {
        String location = server.dialog(Queries.parse(call.query));
        return location == null ? Reply.status(400, null) : Reply.status(302, null).header("Location", location);
    }
}

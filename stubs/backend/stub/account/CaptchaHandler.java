package stub.account;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * The identity server's captcha pictures (plain GET, no envelope).
 */
public class CaptchaHandler implements Handler {

    private final IdentityServer server = new IdentityServer();

    @Override
    public String path() {
        return "/id/captcha/";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) {
        Reply reply = Reply.ok(server.captchaPicture());
        reply.contentType = "image/png";
        return reply;
    }
}

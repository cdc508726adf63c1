package stub.upgrade;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in download server of the new version's package (GET /upgrade/..., no envelope), which
 * upgrade_download_url names: it serves one generated file of 100 000 bytes, not a real package.
 */
public final class UpgradeServer implements Handler {

    private static final byte[] PACKAGE = new byte[100_000];

    static {
        for (int i = 0; i < PACKAGE.length; i++) {
            PACKAGE[i] = (byte) (i % 251);
        }
    }

    @Override
    public String path() {
        return "/upgrade/";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) {
        Reply reply = Reply.ok(PACKAGE);
        reply.contentType = "application/vnd.android.package-archive";
        return reply;
    }

    /** The file it serves. */
    public static byte[] served() {
        return PACKAGE.clone();
    }
}

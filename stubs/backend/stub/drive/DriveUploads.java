package stub.drive;

import java.io.IOException;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * The stand-in Drive's upload path (/upload/drive/v3/), which the Drive client takes from the
 * server's root; answered by {@link DriveServer}.
 */
public final class DriveUploads implements Handler {

    @Override
    public String path() {
        return "/upload/drive/v3/";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) throws IOException {
        return new DriveServer().handle(call);
    }
}

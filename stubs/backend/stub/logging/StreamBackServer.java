package stub.logging;

import com.avast.android.streamback.proto.StreamBack;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in StreamBack servers (/streamback/production, /streamback/sandbox, plain protobuf):
 * stores each request with the backend it reached, and accepts its data.
 */
public final class StreamBackServer implements Handler {

    /** A stored upload: the backend ("production" or "sandbox") and the request. */
    public static final class Upload {
        public final String backend;
        public final StreamBack.SbRequest request;

        Upload(String backend, StreamBack.SbRequest request) {
            this.backend = backend;
            this.request = request;
        }
    }

    private static final List<Upload> uploads = new ArrayList<>();

    @Override
    public String path() {
        return "/streamback/";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) throws Exception {
        String backend = call.path.substring(path().length());
        if (!"production".equals(backend) && !"sandbox".equals(backend)) {
            return Reply.status(404, null);
        }
        StreamBack.SbRequest request = StreamBack.SbRequest.parseFrom(new ByteArrayInputStream(call.body));
        synchronized (StreamBackServer.class) {
            uploads.add(new Upload(backend, request));
        }
        return Reply.ok(StreamBack.SbResponse.newBuilder()
                .setResult(StreamBack.SbResult.newBuilder().setType(StreamBack.SbResult.ResultType.OK))
                .setResolution(StreamBack.SbPlainDataResolution.newBuilder().setType(request.hasData()
                        ? StreamBack.SbPlainDataResolution.ResolutionType.ACCEPTED
                        : StreamBack.SbPlainDataResolution.ResolutionType.REJECTED))
                .build().toByteArray());
    }

    public static synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }
}

package stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A handler's answer. For vaar calls the HTTP status stays 200 and code is the envelope's status.
 */
public final class Reply {
    public final int status;
    public final int code;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String contentType = "application/octet-stream";

    private Reply(int status, int code, byte[] body) {
        this.status = status;
        this.code = code;
        this.body = body == null ? new byte[0] : body;
    }

    public static Reply ok(byte[] body) {
        return new Reply(200, 0, body);
    }

    /** A vaar answer with a non-zero envelope code (the caller gets a VaarException). */
    public static Reply vaar(int code, byte[] body) {
        return new Reply(200, code, body);
    }

    /** A plain HTTP status, e.g. 404, or 503 with a Retry-After header. */
    public static Reply status(int status, byte[] body) {
        return new Reply(status, 0, body);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}

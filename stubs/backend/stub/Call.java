package stub;

import java.util.Map;

/**
 * One request as the handler sees it: FFL and vaar wrapping already opened.
 */
public final class Call {
    public final String method;
    public final String path;
    /** Raw query string, or null. */
    public final String query;
    /** Header name (any case) to value: the envelope's headers for vaar calls, else the HTTP ones. */
    public final Map<String, String> headers;
    public final byte[] body;
    /** FFL v2 client id, or FFL v1 key id (hex), of the caller; null for a plain request. */
    public final String client;

    Call(String method, String path, String query, Map<String, String> headers, byte[] body, String client) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.client = client;
    }
}

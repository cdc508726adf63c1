package stub;

/**
 * Answers the stand-in backend's requests under one path. A public class of package stub (or a
 * package below it) that implements this and has a public no-argument constructor is routed when
 * the backend starts; see {@link Backend}.
 */
public interface Handler {

    /** Path prefix answered, as the test settings name it (e.g. "/at/"); the longest prefix wins. */
    String path();

    /**
     * True when the callers wrap their requests in vaar envelopes (VaarClient): the call then holds
     * the envelope's headers and body, and the reply goes back in an Envelope.Response.
     */
    default boolean vaar() {
        return true;
    }

    Reply handle(Call call) throws Exception;
}

package stub.account;

/**
 * A refused request: the vaar envelope carries this non-zero status and, where the client reads
 * one, this body.
 */
public final class StatusException extends Exception {

    /** Unknown user or wrong password on login; email already used on sign-up. */
    static final int REFUSED = 100;
    /** Invalid email on sign-up. */
    static final int INVALID_USERNAME = 101;
    /** Captcha needed on login (client error 303); missing password on sign-up. */
    static final int CAPTCHA_OR_PASSWORD = 102;

    public final int status;
    public final byte[] body;

    StatusException(int status, byte[] body) {
        super("vaar status " + status);
        this.status = status;
        this.body = body == null ? new byte[0] : body;
    }

    StatusException(int status) {
        this(status, null);
    }
}

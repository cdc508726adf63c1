package stub.account;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stored state of the stand-in sign-in services: accounts made through the identity server,
 * sessions and tickets it issued, captchas it asked for, devices paired with the Thor server, and
 * the codes and tokens that the Google and Facebook stand-ins handed out. One store per server run.
 */
public final class AccountStore {

    static final AccountStore INSTANCE = new AccountStore();

    /** Wrong passwords in a row after which a login needs a captcha. */
    static final int FAILURES_BEFORE_CAPTCHA = 3;

    static final class Account {
        final String email;
        String password;
        String auid;
        byte[] encKey;
        byte[] commPassword;
        String gatewayNumber;
        int failures;

        Account(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    static final class Device {
        final String session;
        final String hardwareId;
        final String model;

        Device(String session, String hardwareId, String model) {
            this.session = session;
            this.hardwareId = hardwareId;
            this.model = model;
        }
    }

    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();      // session token -> email
    final Map<String, String> tickets = new HashMap<>();       // ticket content -> session token
    final Map<String, String> pairTickets = new HashMap<>();   // PART ticket content -> session token
    final Map<String, String> captchas = new HashMap<>();      // challenge id -> expected answer
    final Map<String, Device> devices = new HashMap<>();       // session token -> paired device
    final Map<String, String> googleCodes = new HashMap<>();   // one-time code -> email
    final Map<String, String> googleIdTokens = new HashMap<>(); // id token -> email
    final Map<String, String[]> facebookTokens = new HashMap<>(); // access token -> {user id, email}

    private final SecureRandom random = new SecureRandom();

    private AccountStore() {
    }

    String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    byte[] newBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** Accounts that come from Google or Facebook are made on their first login. */
    Account accountFor(String email) {
        Account account = accounts.get(email);
        if (account == null) {
            account = new Account(email, null);
            accounts.put(email, account);
        }
        return account;
    }

    /** Whether a device is paired with the account, for tests that look at what the server keeps. */
    public static boolean hasPairedDevice(String email) {
        synchronized (INSTANCE) {
            for (String session : INSTANCE.devices.keySet()) {
                if (email.equals(INSTANCE.sessions.get(session))) {
                    return true;
                }
            }
            return false;
        }
    }
}

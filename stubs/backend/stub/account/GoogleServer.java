package stub.account;

import java.util.Map;

/**
 * Stand-in for Google's OAuth page (/o/oauth2/auth): signs in the account named by login_hint and
 * redirects to redirect_uri with a one-time code (response_type=code) or an id token
 * (response_type=id_token). The identity server accepts what it issued.
 */
public final class GoogleServer {

    private final AccountStore store;

    public GoogleServer() {
        this(AccountStore.INSTANCE);
    }

    GoogleServer(AccountStore store) {
        this.store = store;
    }

    /** Returns the Location of the redirect, or null when the query names no account. */
    public String authorize(Map<String, String> query) {
        String email = query.get("login_hint");
        String redirect = query.get("redirect_uri");
        if (email == null || !email.contains("@") || redirect == null) {
            return null;
        }
        synchronized (store) {
            if ("id_token".equals(query.get("response_type"))) {
                String token = store.newToken(24);
                store.googleIdTokens.put(token, email);
                return redirect + "#id_token=" + token;
            }
            String code = store.newToken(12);
            store.googleCodes.put(code, email);
            return redirect + "?code=" + code;
        }
    }
}

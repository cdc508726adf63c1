package stub.account;

import java.util.Map;

/**
 * Stand-in for Facebook: its login dialog (/dialog/oauth) signs in the account typed in as email
 * and redirects with an access token and user id; the Graph call me?fields=email answers for
 * the tokens it issued.
 */
public final class FacebookServer {

    private final AccountStore store;

    public FacebookServer() {
        this(AccountStore.INSTANCE);
    }

    FacebookServer(AccountStore store) {
        this.store = store;
    }

    /** Returns the Location of the redirect, or null when the query names no account. */
    public String dialog(Map<String, String> query) {
        String email = query.get("email");
        String redirect = query.get("redirect_uri");
        if (email == null || !email.contains("@") || redirect == null) {
            return null;
        }
        synchronized (store) {
            String token = store.newToken(24);
            String userId = String.valueOf(1000000000L + (email.hashCode() & 0x7fffffffL));
            store.facebookTokens.put(token, new String[] {userId, email});
            return redirect + "#access_token=" + token + "&user_id=" + userId;
        }
    }

    /** Graph /me: the JSON of the token's user, or null for a token it did not issue. */
    public String me(Map<String, String> query) {
        synchronized (store) {
            String[] user = store.facebookTokens.get(query.get("access_token"));
            if (user == null) {
                return null;
            }
            StringBuilder json = new StringBuilder("{\"id\":\"").append(user[0]).append('"');
            if (String.valueOf(query.get("fields")).contains("email")) {
                json.append(",\"email\":\"").append(user[1]).append('"');
            }
            return json.append('}').toString();
        }
    }
}

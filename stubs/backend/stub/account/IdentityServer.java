package stub.account;

import com.avast.id.proto.IdAvastServerProtoV2.Account;
import com.avast.id.proto.IdAvastServerProtoV2.CaptchaAnswer;
import com.avast.id.proto.IdAvastServerProtoV2.CaptchaRequiredResponse;
import com.avast.id.proto.IdAvastServerProtoV2.CreateAccountRequest;
import com.avast.id.proto.IdAvastServerProtoV2.CreateAccountResponse;
import com.avast.id.proto.IdAvastServerProtoV2.CreateEmailCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.GetUserRequest;
import com.avast.id.proto.IdAvastServerProtoV2.GetUserResponse;
import com.avast.id.proto.IdAvastServerProtoV2.GoogleCredentials;
import com.avast.id.proto.IdAvastServerProtoV2.LoginToAccountRequest;
import com.avast.id.proto.IdAvastServerProtoV2.LoginToAccountResponse;
import com.avast.id.proto.IdAvastServerProtoV2.RevokeTicketRequest;
import com.avast.id.proto.IdAvastServerProtoV2.RevokeTicketResponse;
import com.avast.id.proto.IdAvastServerProtoV2.Ticket;
import com.avast.id.proto.IdAvastServerProtoV2.User;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in identity server: /pub/v1/createAccount, loginToAccount, revokeTicket and getUser. Keeps
 * the accounts made through it, checks passwords, asks for a captcha after repeated wrong
 * passwords, and issues a session and the requested tickets on login.
 */
public final class IdentityServer {

    private final AccountStore store;

    public IdentityServer() {
        this(AccountStore.INSTANCE);
    }

    IdentityServer(AccountStore store) {
        this.store = store;
    }

    public CreateAccountResponse createAccount(CreateAccountRequest request) throws StatusException {
        CreateEmailCredentials credentials = request.getEmailCredentials();
        String email = credentials.getFirstString();
        String password = credentials.getSecondString();
        synchronized (store) {
            if (!email.contains("@")) {
                throw new StatusException(StatusException.INVALID_USERNAME);
            }
            if (password.isEmpty()) {
                throw new StatusException(StatusException.CAPTCHA_OR_PASSWORD);
            }
            if (store.accounts.containsKey(email)) {
                throw new StatusException(StatusException.REFUSED);
            }
            store.accounts.put(email, new AccountStore.Account(email, password));
        }
        return CreateAccountResponse.newBuilder().build();
    }

    /**
     * @param base This server's address as the client reached it (the captcha picture is served under it)
     */
    public LoginToAccountResponse loginToAccount(LoginToAccountRequest request, String base) throws StatusException {
        synchronized (store) {
            AccountStore.Account account = authenticate(request, base);
            String session = store.newToken(16);
            store.sessions.put(session, account.email);

            LoginToAccountResponse.Builder response = LoginToAccountResponse.newBuilder()
                    .setAccount(Account.newBuilder().setEmail(account.email).setSessionToken(session));
            for (String name : request.getStringListList()) {
                String content = store.newToken(12);
                store.tickets.put(content, session);
                if ("PART".equalsIgnoreCase(name)) {
                    store.pairTickets.put(content, session);
                }
                response.addTickets(Ticket.newBuilder().setValue(name).setExtra(content).build());
            }
            return response.build();
        }
    }

    public RevokeTicketResponse revokeTicket(RevokeTicketRequest request) throws StatusException {
        synchronized (store) {
            if (store.tickets.remove(request.getTicket()) == null) {
                throw new StatusException(StatusException.REFUSED);
            }
            store.pairTickets.remove(request.getTicket());
        }
        return RevokeTicketResponse.newBuilder().build();
    }

    public GetUserResponse getUser(GetUserRequest request) throws StatusException {
        synchronized (store) {
            String email = googleEmail(request.getGoogleCredentials());
            if (email == null) {
                throw new StatusException(StatusException.REFUSED);
            }
            return GetUserResponse.newBuilder().setUser(User.newBuilder().setEmail(email)).build();
        }
    }

    private AccountStore.Account authenticate(LoginToAccountRequest request, String base) throws StatusException {
        if (request.hasEmailCredentials()) {
            String email = request.getEmailCredentials().getEmail();
            AccountStore.Account account = store.accounts.get(email);
            if (account == null || account.password == null) {
                throw new StatusException(StatusException.REFUSED);
            }
            if (account.failures >= AccountStore.FAILURES_BEFORE_CAPTCHA && !captchaSolved(request)) {
                throw captchaRequired(base);
            }
            if (!account.password.equals(request.getEmailCredentials().getPassword())) {
                account.failures++;
                throw new StatusException(StatusException.REFUSED);
            }
            account.failures = 0;
            return account;
        }
        if (request.hasAuidCredentials()) {
            for (AccountStore.Account account : store.accounts.values()) {
                if (request.getAuidCredentials().getAuid().equals(account.auid)) {
                    return account;
                }
            }
            throw new StatusException(StatusException.REFUSED);
        }
        if (request.hasGoogleCredentials()) {
            String email = googleEmail(request.getGoogleCredentials());
            if (email == null) {
                throw new StatusException(StatusException.REFUSED);
            }
            return store.accountFor(email);
        }
        if (request.hasFacebookCredentials()) {
            String[] user = store.facebookTokens.get(request.getFacebookCredentials().getAccessToken());
            if (user == null || !user[0].equals(request.getFacebookCredentials().getUserId())) {
                throw new StatusException(StatusException.REFUSED);
            }
            return store.accountFor(user[1]);
        }
        throw new StatusException(StatusException.REFUSED);
    }

    /** A one-time code is good once; an id token for as long as the server runs. */
    private String googleEmail(GoogleCredentials credentials) {
        if (credentials.hasOneTimeToken()) {
            return store.googleCodes.remove(credentials.getOneTimeToken().getToken());
        }
        if (credentials.hasIdToken()) {
            return store.googleIdTokens.get(credentials.getIdToken().getIdToken());
        }
        return null;
    }

    private boolean captchaSolved(LoginToAccountRequest request) {
        if (!request.hasCaptchaAnswer()) {
            return false;
        }
        CaptchaAnswer answer = request.getCaptchaAnswer();
        String expected = store.captchas.remove(answer.getChallengeId());
        return expected != null && expected.equalsIgnoreCase(answer.getAnswer());
    }

    /**
     * The auth code names the picture the user is shown (its name is the text to type back); the
     * token names the challenge.
     */
    private StatusException captchaRequired(String base) {
        String challenge = store.newToken(8);
        String text = store.newToken(3);
        store.captchas.put(challenge, text);
        CaptchaRequiredResponse body = CaptchaRequiredResponse.newBuilder()
                .setCaptchaToken(challenge)
                .setAuthCode(base + "/captcha/" + text + ".png")
                .build();
        return new StatusException(StatusException.CAPTCHA_OR_PASSWORD, body.toByteArray());
    }

    /** The captcha picture (GET {base}/captcha/NAME.png): a plain placeholder. */
    public byte[] captchaPicture() {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE0E0E0));
        g.fillRect(0, 0, 120, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}

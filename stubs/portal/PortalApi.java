/*
 * Every request under /api/ goes through handle. It reads a JSON body and takes the login from
 * email, or else from login, trimmed and lower-cased to match the keys addAccount stores. It
 * answers JSON with a status: login gives 401, 202 after storing a fresh six-digit code, or 200
 * with a session; verify accepts that code once; token turns an ID token's phone number into an
 * account's session. A body that is not JSON gives 400, and any other path gives 404.
 */
package portal;

import com.google.firebase.auth.IdTokens;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the partner portal's HTTP API (the portal can't be had here): a small server on 127.0.0.1
 * that keeps partner accounts, checks their passwords, mails a verification code to accounts with a second
 * step (the mail goes to standard output and to {@link #codeSentTo}), signs phone users in by a Firebase ID
 * token checked with the Firebase Auth stand-in ({@link IdTokens}), and issues sessions. The app's setting
 * partner.portal.api (a system property) points its API client at {@link #url()}.
 */
public final class PortalApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Account {
        final String password, partnerName, phoneNumber;
        final boolean secondStep;

        Account(String password, String partnerName, boolean secondStep, String phoneNumber) {
            this.password = password;
            this.partnerName = partnerName;
            this.secondStep = secondStep;
            this.phoneNumber = phoneNumber;
        }
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Starts the server on a free port of 127.0.0.1. */
    public PortalApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a partner account; phoneNumber (may be null) is the number its phone sign-in verifies. */
    public void addAccount(String email, String password, String partnerName, boolean secondStep, String phoneNumber) {
        accounts.put(email.toLowerCase(Locale.ROOT), new Account(password, partnerName, secondStep, phoneNumber));
    }

    /** The code last mailed to this login and not yet used, as the partner would read it. */
    public String codeSentTo(String email) {
        return codes.get(email.toLowerCase(Locale.ROOT));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String login = request.optString("email", request.optString("login")).trim().toLowerCase(Locale.ROOT);
            switch (exchange.getRequestURI().getPath()) {
                case "/api/login": {
                    Account account = accounts.get(login);
                    if (account == null || !account.password.equals(request.optString("password"))) {
                        status = 401;
                        answer = message("The email or password is incorrect.");
                    } else if (account.secondStep) {
                        // Zero-padded to six digits, so 4217 becomes 004217; a second login
                        // replaces the earlier code.
                        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
                        codes.put(login, code);
                        System.out.println("MAIL to " + login + ": your partner portal sign-in code is " + code);
                        status = 202;
                        answer = message("We sent a sign-in code to " + login + ".").put("code_required", true);
                    } else {
                        answer = session(login);
                    }
                    break;
                }
                case "/api/verify": {
                    String code = codes.get(login);
                    if (code == null || !code.equals(request.optString("code"))) {
                        status = 401;
                        answer = message("The code is wrong or has expired.");
                    } else {
                        codes.remove(login);
                        answer = session(login);
                    }
                    break;
                }
                case "/api/token": {
                    String phoneNumber = IdTokens.phoneNumber(request.optString("id_token"));
                    answer = null;
                    for (Map.Entry<String, Account> entry : accounts.entrySet()) {
                        if (phoneNumber != null && phoneNumber.equals(entry.getValue().phoneNumber)) answer = session(entry.getKey());
                    }
                    if (answer == null) {
                        status = 401;
                        answer = message(phoneNumber == null ? "The phone sign-in could not be verified." : "No partner account uses this phone number.");
                    }
                    break;
                }
                default:
                    status = 404;
                    answer = message("Not found.");
            }
        } catch (JSONException e) {
            status = 400;
            answer = message("The request is not valid JSON.");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Issues a session for the account: its token, the partner's name and the page to open. */
    private JSONObject session(String login) throws JSONException {
        byte[] random = new byte[24];
        RANDOM.nextBytes(random);
        StringBuilder token = new StringBuilder();
        for (byte b : random) token.append(String.format("%02x", b));
        sessions.put(token.toString(), login);
        return new JSONObject().put("token", token.toString()).put("partner", accounts.get(login).partnerName).put("path", "/partner");
    }

    private static JSONObject message(String text) {
        try {
            return new JSONObject().put("message", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

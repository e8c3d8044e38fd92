// Stands in for the bank's server: what the log-in area needs beyond the start and log-in
// endpoints in BankServer (the password check that renews a session), and a record of the
// headers each call came with, which the tests read to see what the app sent.
package bankserver;

import com.sun.net.httpserver.Headers;

import java.util.HashMap;
import java.util.Map;

import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdRequest;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdResponse;

public final class LoginRoutes {
    private static final Map<String, Map<String, String>> LAST_HEADERS = new HashMap<>();

    private LoginRoutes() {
    }

    static void register() {
        BankServer.RESETS.add(LAST_HEADERS::clear);
        // The session's user types the password again (LogoutHelper's password dialog): a fresh session.
        BankServer.ROUTES.put("deviceBinding/validatePassword", q -> {
            State.Session s = q.session();
            ValidatePwdRequest request = q.body(ValidatePwdRequest.class);
            State.User u = BankServer.state.checkPassword(BankServer.state.user(s.username), request.getPassword(), request.getAuthorizationUUID());
            BankServer.state.profile(u);
            State.Session renewed = BankServer.state.open(u, s.device);
            ValidatePwdResponse answer = BankServer.ok(new ValidatePwdResponse());
            answer.setValidatePwdRespDataType(new EnrollResponseData(s.device == null ? null : s.device.token, renewed.token, null));
            return answer;
        });
    }

    /** Called for every request the server gets. */
    static void record(String path, Headers headers) {
        Map<String, String> first = new HashMap<>();
        for (Map.Entry<String, java.util.List<String>> h : headers.entrySet())
            first.put(h.getKey().toUpperCase(java.util.Locale.ROOT), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        LAST_HEADERS.put(path, first);
    }

    /** Moves the server's clock past the two minutes of every TAC it has sent. */
    public static void expireTacs() {
        synchronized (BankServer.class) {
            for (State.Challenge c : BankServer.state.challenges.values()) c.expires = System.currentTimeMillis() - 1;
        }
    }

    /** The headers (names in upper case) of the last call to this path since the last reset, or null when none came. */
    public static Map<String, String> lastHeaders(String path) {
        synchronized (BankServer.class) {
            return LAST_HEADERS.get(path);
        }
    }
}

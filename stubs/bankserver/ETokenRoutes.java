// Stands in for the bank's server: e-token registrations per user and device (etoken/register,
// activate, checkETokenRegStatus, deregister), the transactions that wait for a code from the
// user's e-token device (etoken/pendingTransaction, resendCode), and the check of the codes the
// token computes, with the app's own OTP engine as the token does (see EzToken's header for the
// activation data and the code formats).
package bankserver;

import com.b.a.otp.token.ocra.OcraAlgorithm;
import com.ezmcom.sdk.eztoken.EzToken;
import com.google.gson.JsonObject;
import com.zalrefen.otp2.HexUtil;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.authenticate.LoginRequest;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponseDataType;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenData;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenRequest;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenResponse;
import vn.com.solrirex.mobile.model.etoken.CheckETokenActivateStatusResponse;
import vn.com.solrirex.mobile.model.etoken.DeRegisterETokenRequest;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenData;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;
import vn.com.solrirex.mobile.model.etoken.ResendCodeRequest;
import vn.com.solrirex.mobile.model.fingerprint.ValidateFingerprintRequest;
import vn.com.solrirex.mobile.model.parent_response.Response;

import static bankserver.BankServer.ok;
import static bankserver.BankServer.reply;

/**
 * A user has at most one active e-token, bound to the device that activated it; registering again
 * (from any device) replaces it once the new one is activated. The app sends the TAC of its
 * 3RD_PTY_TRSF/TRX_3PTY request with activate and deregister. Codes: MOBE004 no e-token,
 * MOBE005 registered but not activated, ERR_SEC_INVALID_ETOKEN a code that does not match.
 */
public final class ETokenRoutes {
    static final String TAC_PURPOSE = "3RD_PTY_TRSF/TRX_3PTY";
    /** Codes of this many time steps before or after the server's are accepted (clock drift, typing time). */
    static final int TIME_WINDOW = 1;
    static final int MAX_RESENDS = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Token {
        String username, tsn, deviceId;
        byte[] seed;
    }

    static final class Pending {
        String username;
        ETokenPedingTransactionResponseDataType data;
        int pushes;
    }

    private static final Map<String, Token> tokens = new HashMap<>();         // user name -> active token
    private static final Map<String, Token> registrations = new HashMap<>();  // user name -> awaiting activation
    private static final Map<String, Pending> pending = new LinkedHashMap<>();      // transaction id -> awaiting a code

    private ETokenRoutes() {
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            tokens.clear();
            registrations.clear();
            pending.clear();
        });
        BankServer.ROUTES.put("etoken/checkETokenRegStatus", q -> {
            State.Session s = q.session();
            if (tokens.containsKey(s.username)) return ok(new CheckETokenActivateStatusResponse());
            if (registrations.containsKey(s.username))
                return reply(new CheckETokenActivateStatusResponse(), "MOBE005", "Your e-Token is not activated yet.");
            return reply(new CheckETokenActivateStatusResponse(), "MOBE004", "You have not registered an e-Token.");
        });
        // A new token serial and seed, handed over as the activation data the token SDK reads.
        BankServer.ROUTES.put("etoken/register", q -> {
            State.Session s = q.session();
            Token t = new Token();
            t.username = s.username;
            t.tsn = String.format(Locale.ROOT, "%010d", RANDOM.nextInt(Integer.MAX_VALUE));
            t.seed = new byte[20];
            RANDOM.nextBytes(t.seed);
            registrations.put(s.username, t);
            JsonObject qr = new JsonObject();
            qr.addProperty("tsn", t.tsn);
            qr.addProperty("seed", Base64.getEncoder().encodeToString(t.seed));
            RegisterETokenData data = new RegisterETokenData();
            data.setEncodedQRCodeImg(Base64.getEncoder().encodeToString(qr.toString().getBytes(StandardCharsets.UTF_8)));
            RegisterETokenResponse answer = ok(new RegisterETokenResponse());
            answer.setRegisterETokenData(data);
            return answer;
        });
        // The TAC, then the token's answer to the activation data: the serial it read.
        BankServer.ROUTES.put("etoken/activate", q -> {
            State.Session s = q.session();
            ActivateETokenRequest request = q.body(ActivateETokenRequest.class);
            checkTac(s, request.getAuthorizationUUID(), request.getTacCode());
            Token t = registrations.get(s.username);
            String tsn = null;
            try {
                tsn = BankServer.GSON.fromJson(new String(Base64.getMimeDecoder().decode(request.getEncryptedData()),
                        StandardCharsets.UTF_8), JsonObject.class).get("tsn").getAsString();
            } catch (RuntimeException e) {
                // an unreadable payload activates nothing
            }
            if (t == null || !t.tsn.equals(tsn))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This e-Token activation is not valid. Please register again.");
            registrations.remove(s.username);
            t.deviceId = s.device.deviceId;
            tokens.put(s.username, t);
            ActivateETokenData data = new ActivateETokenData();
            data.setTsn(t.tsn);
            ActivateETokenResponse answer = ok(new ActivateETokenResponse());
            answer.setActivateETokenData(data);
            return answer;
        });
        BankServer.ROUTES.put("etoken/deregister", q -> {
            State.Session s = q.session();
            DeRegisterETokenRequest request = q.body(DeRegisterETokenRequest.class);
            checkTac(s, request.getAuthorizationUUID(), request.getTacCode());
            if (tokens.remove(s.username) == null) throw State.fail("MOBE004", "You have not registered an e-Token.");
            for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); )
                if (it.next().username.equals(s.username)) it.remove();
            return ok(new Response());
        });
        // Asks the e-token device again for a code for a transaction waiting for one.
        BankServer.ROUTES.put("etoken/resendCode", q -> {
            State.Session s = q.session();
            ResendCodeRequest request = q.body(ResendCodeRequest.class);
            Pending p = request.getTransactionId() == null ? null : pending.get(request.getTransactionId());
            if (p == null || !p.username.equals(s.username))
                throw State.fail("ERR_GENERAL_EXCEPTION", "This transaction is no longer waiting for an e-Token code.");
            if (request.getRetryCount() >= MAX_RESENDS) {
                pending.remove(request.getTransactionId());
                throw State.fail("ERR_SEC_AUTHZ_MAX_COUNT_EXCEEDED_FOR_TRANSACTION", "You have requested the e-Token code too many times.");
            }
            notifyDevice(p);
            return ok(new Response());
        });
        // Asked by the login screen of a bound device (its binding token as Bearer) or in a session:
        // the latest transaction waiting for this device's e-token, or no data.
        BankServer.ROUTES.put("etoken/pendingTransaction", q -> {
            String deviceId = deviceIdOf(q.bearer());
            ETokenPedingTransactionResponse answer = ok(new ETokenPedingTransactionResponse());
            for (Pending p : pending.values()) {
                Token t = tokens.get(p.username);
                if (t != null && t.deviceId.equals(deviceId)) answer.setData(p.data);
            }
            return answer;
        });
        // Log-in answers carry the e-token flags of the user (registered) and of this device (is the token's).
        wrap("authenticate", q -> markProfile(q.body(LoginRequest.class).getUsername(), deviceIdOf(q.bearer())));
        wrap("deviceBinding/authenticate", q -> {
            State.Device d = BankServer.state.devices.get(q.bearer());
            if (d != null) markProfile(d.username, d.deviceId);
        });
        wrap("deviceBinding/validateFingerprint", q -> {
            State.Device d = BankServer.state.devices.get(q.body(ValidateFingerprintRequest.class).getRefreshToken());
            if (d != null) markProfile(d.username, d.deviceId);
        });
    }

    private interface Before {
        void run(BankServer.Req q) throws Exception;
    }

    private static void wrap(String path, Before before) {
        BankServer.Endpoint inner = BankServer.ROUTES.get(path);
        BankServer.ROUTES.put(path, q -> {
            before.run(q);
            return inner.handle(q);
        });
    }

    private static void markProfile(String username, String deviceId) {
        State.User u = BankServer.state.user(username);
        if (u == null) return;
        Token t = tokens.get(u.username);
        u.profile.setCustEnrollEtoken(t != null);
        u.profile.setETokenDevice(t != null && t.deviceId.equals(deviceId));
    }

    /** The device id behind a Bearer token: a session's, a bound device's, or a registered client's. */
    private static String deviceIdOf(String bearer) {
        State s = BankServer.state;
        if (s.sessions.containsKey(bearer)) return s.sessions.get(bearer).device.deviceId;
        if (s.devices.containsKey(bearer)) return s.devices.get(bearer).deviceId;
        return s.clients.get(bearer);
    }

    private static void checkTac(State.Session s, String uuid, String tac) {
        State.Challenge c = uuid == null ? null : BankServer.state.challenges.get(uuid);
        if (c != null && !c.username.equals(s.username))
            throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
        BankServer.state.verifyTac(uuid, tac, TAC_PURPOSE);
    }

    private static void notifyDevice(Pending p) {
        p.pushes++;
        System.out.println("[bankserver] push to the e-token device of " + p.username + ": transaction "
                + p.data.getTransactionId() + " waits for your e-Token code");
    }

    // ---------------------------------------------------------------- for the transfer endpoints

    /** Whether the session's user has an active e-token (a validate answer's isDeviceRegisterForEToken). */
    static boolean registered(State.Session s) {
        return tokens.containsKey(s.username);
    }

    /** Whether the session runs on the user's e-token device (a validate answer's isTransactFromETokenDevice). */
    static boolean onTokenDevice(State.Session s) {
        Token t = tokens.get(s.username);
        return t != null && t.deviceId.equals(s.device.deviceId);
    }

    /**
     * The e-token fields of a validate answer for a transfer that needs a second factor: for a user
     * with an e-token it replaces the TAC, signing the transaction id and the payee account's last
     * six digits (type "D"). Started away from the e-token device, the transaction waits there for
     * its code.
     */
    static JsonObject validate(State.Session s, String transactionId, String accountNumber, String payeeName,
            String bankName, double amount, String description) {
        JsonObject flags = new JsonObject();
        flags.addProperty("etoken", registered(s));
        flags.addProperty("isDeviceRegisterForEToken", registered(s));
        flags.addProperty("isTransactFromETokenDevice", onTokenDevice(s));
        if (registered(s)) {
            flags.addProperty("etokenTxnType", "D");
            if (!onTokenDevice(s)) push(s, transactionId, "D", accountNumber, payeeName, bankName, amount, description);
        }
        return flags;
    }

    /**
     * A transaction started away from the e-token device: it waits for the code that device
     * computes (shown there from etoken/pendingTransaction). Type "D" also signs the payee account.
     */
    static void push(State.Session s, String transactionId, String type, String accountNumber, String payeeName,
            String bankName, double amount, String description) {
        ETokenPedingTransactionResponseDataType data = new ETokenPedingTransactionResponseDataType();
        data.setTransactionId(transactionId);
        data.setType(type);
        data.setAccountNumber(accountNumber);
        data.setPayeeName(payeeName);
        data.setBankName(bankName);
        data.setTransactionAmount(String.valueOf(amount));
        data.setTxnDescription(description);
        Pending p = new Pending();
        p.username = s.username;
        p.data = data;
        pending.put(transactionId, p);
        notifyDevice(p);
    }

    /**
     * Checks the code sent with a transfer's make: the user's token must have signed the transaction
     * id (and, for type "D", the last six digits of the payee account it was validated for) within
     * the time window. A match
     * ends the wait of a pending transaction; a mismatch is refused with ERR_SEC_INVALID_ETOKEN.
     */
    static void checkCode(State.Session s, String transactionId, String type, String accountNumber, String code) {
        Token t = tokens.get(s.username);
        if (t == null) throw State.fail("MOBE004", "Please register one mobile device for e-Token in order to complete this transaction.");
        String question = hex(transactionId)
                + ("D".equals(type) ? hex(accountNumber.substring(Math.max(0, accountNumber.length() - 6))) : "");
        if (code == null || !signs(t.seed, question, code))
            throw State.fail("ERR_SEC_INVALID_ETOKEN", "Invalid e-Token code. Please try again.");
        pending.remove(transactionId);
    }

    private static String hex(String value) {
        return HexUtil.toHexString((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
    }

    /** The token's time-based OCRA code (as OtpDevice.generateOcra makes it) for the steps around now. */
    private static boolean signs(byte[] seed, String question, String code) {
        String suite = String.format(Locale.ROOT, "OCRA-1:HOTP-SHA1-%d:QA%02d-T30S", EzToken.OTP_DIGITS, question.length());
        long step = System.currentTimeMillis() / 1000L / EzToken.TIME_STEP;
        try {
            for (long t = step - TIME_WINDOW; t <= step + TIME_WINDOW; t++) {
                String expected = OcraAlgorithm.generateOcra(suite, HexUtil.toHexString(seed), "", question, "", "",
                        new String(HexUtil.longToHexBytes(t)));
                if (code.equals(expected)) return true;
            }
        } catch (Exception e) {
            throw new IllegalStateException("The e-token code could not be computed", e);
        }
        return false;
    }

    // ---------------------------------------------------------------- for tests

    /** Whether the user has an active e-token. */
    public static boolean hasToken(String username) {
        return tokenDevice(username) != null;
    }

    /** The id of the device the user's active e-token is bound to, or null. */
    public static String tokenDevice(String username) {
        synchronized (BankServer.class) {
            Token t = tokens.get(BankServer.state.user(username).username);
            return t == null ? null : t.deviceId;
        }
    }
}

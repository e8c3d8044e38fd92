// Stands in for the bank's server: its data (users, accounts, bound devices, TACs, sessions) and the
// rules it applies to them. Loaded from the seed file, then kept in memory only.
package bankserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.authenticate.ProfileResponse;

final class State {
    static final long TAC_VALID_MS = 120000;     // "will expire within 2 mins"
    static final int MAX_WRONG_TAC = 3, MAX_TAC_RESENDS = 3, MAX_FAILED_LOGINS = 5;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A rule the request broke: answered with this HTTP status and the app's responseCode. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Fail fail(String code, String message) {
        return new Fail(200, code, message);
    }

    /** The seed file's shape. */
    static final class Seed {
        App app = new App();
        JsonObject translators = new JsonObject();
        List<User> users = new ArrayList<>();
        JsonObject billPayment = new JsonObject();   // BillRoutes' billers, bills and payees
    }

    static final class App {
        String minVersion = "0";
        boolean maintenance;
        String maintenanceMessage = "Our service is under maintenance. Please try again later.";
    }

    static final class User {
        String username, password, status = "ACTIVE";
        ProfileResponse profile;
        List<AccountSummary> accounts = new ArrayList<>();
        transient int failedLogins;
        transient String lastLogin;
    }

    static final class Device {
        String deviceId, username, name, model, os, osVersion, enrolledAt, token, pushId;
        boolean fingerprint;
    }

    static final class Challenge {
        String uuid, username, purpose, tac, preToken, mobile;
        long expires;
        int wrong, resends;
    }

    static final class Session {
        String token, username;
        Device device;
        Date start = new Date();
    }

    final App app;
    final JsonObject translators;
    final JsonObject billPayment;
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> clients = new HashMap<>();        // clientId -> device id
    final Map<String, Device> devices = new HashMap<>();        // binding token -> device
    final Map<String, Challenge> challenges = new HashMap<>();  // authorization UUID -> TAC
    final Map<String, Session> sessions = new HashMap<>();      // access token -> session
    final Map<String, String> lastTac = new HashMap<>();        // user name -> last TAC sent
    final KeyPair rsa;

    State(Seed seed) throws Exception {
        app = seed.app;
        translators = seed.translators;
        billPayment = seed.billPayment;
        for (User u : seed.users) users.put(u.username.toLowerCase(Locale.ROOT), u);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
    }

    static String token() {
        return new BigInteger(130, RANDOM).toString(32).toUpperCase(Locale.ROOT);
    }

    static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(new Date());
    }

    User user(String username) {
        return username == null ? null : users.get(username.trim().toLowerCase(Locale.ROOT));
    }

    AccountSummary account(String accountNumber) {
        for (User u : users.values())
            for (AccountSummary a : u.accounts)
                if (a.getAccountNumber().equals(accountNumber)) return a;
        return null;
    }

    /** Undoes AppUtils.encryptCredentials: RSA/PKCS#1 with the key handed out by register/device, hex. */
    String rsaDecrypt(String hex) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(cipher.doFinal(org.apache.commons.codec.binary.Hex.decodeHex(hex.toCharArray())), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** Undoes EncodeDecodeRSAUtil.encrypt (AES with the keys.* settings, Base64), for fields such as account numbers. */
    static String aesDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance(System.getProperty("keys.ft.11"));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty("keys.cipher.1").getBytes("UTF-8"),
                    System.getProperty("keys.ft.10")));
            return new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(base64)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** The part after "nonce|" of an encrypted "nonce|value" pair, or null when the nonce differs. */
    String openPair(String hex, String nonce) {
        String plain = rsaDecrypt(hex);
        return plain != null && nonce != null && plain.startsWith(nonce + "|") ? plain.substring(nonce.length() + 1) : null;
    }

    /** Checks the user's status and password (sent as encrypted "uuid|password"); locks after too many failures. */
    User checkPassword(User u, String encryptedPassword, String uuid) {
        if (u == null) throw fail("ERR_SEC_INVALID_CREDENTIALS", "Invalid username or password.");
        if ("LOCKED".equals(u.status))
            throw fail("ERR_SEC_LOGIN_STATUS_LOCKED", "Your user ID is locked. Please contact the bank.");
        if ("DORMANT".equals(u.status))
            throw fail("ERR_SEC_LOGIN_STATUS_DORMANT", "Your user ID is dormant. Please contact the bank.");
        if (!u.password.equals(openPair(encryptedPassword, uuid))) {
            if (++u.failedLogins >= MAX_FAILED_LOGINS) {
                u.status = "LOCKED";
                throw fail("ERR_SEC_LOGIN_STATUS_LOCKED", "Too many wrong passwords: your user ID is locked.");
            }
            throw fail("ERR_SEC_INVALID_CREDENTIALS", "Invalid username or password.");
        }
        u.failedLogins = 0;
        return u;
    }

    ProfileResponse profile(User u) {
        u.profile.setLastLoginTime(u.lastLogin != null ? u.lastLogin : now());
        return u.profile;
    }

    Challenge issueTac(User u, String purpose) {
        Challenge c = new Challenge();
        c.uuid = java.util.UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
        c.username = u.username;
        c.purpose = purpose;
        c.mobile = u.profile.getMobileNumber();
        challenges.put(c.uuid, c);
        send(c);
        return c;
    }

    private void send(Challenge c) {
        c.tac = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        c.expires = System.currentTimeMillis() + TAC_VALID_MS;
        c.wrong = 0;
        lastTac.put(c.username.toLowerCase(Locale.ROOT), c.tac);
        // Unlike a real bank, which would text the TAC to the user's phone, this stub sends no
        // SMS: it only prints the number and the code to standard output, and the code can also be
        // read from lastTac.
        System.out.println("[bankserver] SMS to " + c.mobile + ": your TAC is " + c.tac);
    }

    Challenge resendTac(String uuid) {
        Challenge c = uuid == null ? null : challenges.get(uuid);
        if (c == null) throw fail("MOB0013", "Your TAC request has expired. Please start again.");
        if (++c.resends > MAX_TAC_RESENDS) {
            challenges.remove(uuid);
            throw fail("ERR_SEC_AUTHZ_MAX_COUNT_EXCEEDED_FOR_TRANSACTION", "You have requested too many TACs.");
        }
        send(c);
        return c;
    }

    /** Checks a TAC against the challenge it was issued for; a matching TAC is used up. */
    Challenge verifyTac(String uuid, String tac, String purpose) {
        Challenge c = uuid == null ? null : challenges.get(uuid);
        if (c == null || (purpose != null && !purpose.equals(c.purpose)))
            throw fail("MOB0013", "Your TAC request has expired. Please start again.");
        if (System.currentTimeMillis() > c.expires) {
            challenges.remove(uuid);
            throw fail("MOB0013", "Your TAC has expired. Please start again.");
        }
        if (!c.tac.equals(tac)) {
            if (++c.wrong >= MAX_WRONG_TAC) {
                challenges.remove(uuid);
                throw fail("MOB0016", "You have entered a wrong TAC too many times.");
            }
            throw fail("MOB0017", "Invalid TAC. Please try again.");
        }
        challenges.remove(uuid);
        return c;
    }

    /** Binds the device to the user (a device has one user) and hands it a new binding token. */
    Device bind(User u, String deviceId, String name, String model, String os, String osVersion) {
        for (Iterator<Device> it = devices.values().iterator(); it.hasNext(); )
            if (it.next().deviceId.equals(deviceId)) it.remove();
        Device d = new Device();
        d.deviceId = deviceId;
        d.username = u.username;
        d.name = name;
        d.model = model;
        d.os = os;
        d.osVersion = osVersion;
        d.enrolledAt = now();
        d.token = token();
        devices.put(d.token, d);
        return d;
    }

    void unbind(Device d) {
        devices.remove(d.token);
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); )
            if (it.next().device == d) it.remove();
    }

    List<Device> devicesOf(String username) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) if (d.username.equals(username)) list.add(d);
        return list;
    }

    /** Opens a session; a user has one at a time, so older ones end. Call profile(u) first to report the previous login. */
    Session open(User u, Device d) {
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); )
            if (it.next().username.equals(u.username)) it.remove();
        Session s = new Session();
        s.token = token();
        s.username = u.username;
        s.device = d;
        sessions.put(s.token, s);
        u.lastLogin = now();
        return s;
    }
}

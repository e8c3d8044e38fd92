// Stands in for the bank's server: reference data (master/getReferenceData), sign-up of existing bank
// customers for online banking (register/account/*: card number and PIN, or account number and
// activation code, with their ID; a TAC; then a user name and password, which also binds the
// device), and the forgot-password reset (prepaid/resetpassword/*: ID number and date of birth, a
// TAC, then a new user name and password). Reference data and the customers not yet signed up are
// read from stubs/bankserver/signup.json; a signed-up customer becomes one of State's users.
package bankserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.authenticate.LoginResponseDataType;
import vn.com.solrirex.mobile.model.enroll.EnrollResponseData;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.Data;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCResetAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserRequest;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserResponse;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.signup.GetReferenceData;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.model.signup.ReferanceDataList;
import vn.com.solrirex.mobile.model.signup.RegisterAccountCreate.RegisterAccountCreateRequest;
import vn.com.solrirex.mobile.model.signup.RegisterAccountCreate.RegisterAccountCreateResponse;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountTacValidateRequest;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountValidateRequest;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountValidateResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;

public final class SignUpRoutes {
    /** signup.json's shape. */
    private static final class Info {
        Map<String, List<ReferanceDataList>> referenceData = new HashMap<>();
        List<Customer> customers = new ArrayList<>();
    }

    /** A bank customer; user.username stays null until the customer signs up. */
    private static final class Customer {
        String cardNumber, cardPin, activationCode;
        State.User user;
    }

    /** A sign-up or a reset under way, known by the token the app sends as Bearer. */
    private static final class Pending {
        String token, uuid, deviceId;
        Customer customer;
        State.User user;
        boolean tacDone;
    }

    private static final Map<String, Pending> PENDING = new HashMap<>();
    private static Info info;

    private SignUpRoutes() {
    }

    /** Lets every TAC sent so far run out, as two minutes would. */
    public static void expireTacs() {
        synchronized (BankServer.class) {
            for (State.Challenge c : BankServer.state.challenges.values()) c.expires = 0;
        }
    }

    static void register() {
        BankServer.RESETS.add(() -> {
            PENDING.clear();
            info = null;
        });
        for (String type : info().referenceData.keySet())
            BankServer.ROUTES.put("master/getReferenceData/" + type, q -> referenceData(type));

        // The card number or account number arrives AES-encrypted; the card PIN as RSA "nonce|PIN".
        BankServer.ROUTES.put("register/account/validate", q -> {
            RegisterAccountValidateRequest request = q.body(RegisterAccountValidateRequest.class);
            String number = State.aesDecrypt(request.getAccountId());
            String deviceId = deviceOf(q.bearer());
            Customer found = null;
            for (Customer c : info().customers) {
                if (!c.user.profile.getIdNumber().equalsIgnoreCase(request.getIdNumber().trim())
                        || !c.user.profile.getIdTypeCode().equals(request.getIdTypeCode()) || number == null) continue;
                if ("C".equals(request.getProductTypeCode())
                        ? number.equals(c.cardNumber) && c.cardPin.equals(BankServer.state.openPair(request.getRegistrationPin(), request.getNonce()))
                        : c.activationCode.equalsIgnoreCase(request.getRegistrationPin()) && holds(c, number, request.getProductTypeCode()))
                    found = c;
            }
            if (found == null) throw State.fail("ERR_CUST_NOT_FOUND_DB", "The details you entered do not match our records.");
            State.User addressee = new State.User();   // registration TACs are addressed by CIF
            addressee.username = found.user.profile.getCifId();
            addressee.profile = found.user.profile;
            Pending p = pending(BankServer.state.issueTac(addressee, "REGISTER").uuid);
            p.customer = found;
            p.deviceId = deviceId;
            RegisterAccountValidateResponse answer = BankServer.reply(new RegisterAccountValidateResponse(), "0000",
                    "A TAC has been sent to your registered mobile number.");
            answer.setData(new LoginResponseDataType(null, null, null, null, p.token, p.uuid, null));
            return answer;
        });
        BankServer.ROUTES.put("register/account/tac/validate", q -> {
            Pending p = pending(q, false);
            RegisterAccountTacValidateRequest request = q.body(RegisterAccountTacValidateRequest.class);
            checkTac(p, request.getAuthorizationUUID(), request.getAuthorizationCode(), "REGISTER");
            PENDING.remove(p.token);
            p.token = State.token();
            p.tacDone = true;
            PENDING.put(p.token, p);
            RegisterFingerprintResponse answer = BankServer.ok(new RegisterFingerprintResponse());
            answer.setData(new EnrollResponseData(null, p.token, null));
            return answer;
        });
        BankServer.ROUTES.put("register/account/tac/resend", q -> resend(q));
        // Gives the customer (or, signed up before, the customer's user) this user name and password
        // and binds the device it signed up on.
        BankServer.ROUTES.put("register/account/create", q -> {
            Pending p = pending(q, true);
            RegisterAccountCreateRequest request = q.body(RegisterAccountCreateRequest.class);
            State.User u = p.customer.user;
            String uuid = request.getAuthorizationUUID();
            setCredentials(u, request.getUsername(), BankServer.state.openPair(request.getPassword(), uuid),
                    BankServer.state.openPair(request.getConfirmPassword(), uuid));
            PENDING.remove(p.token);
            State.Device d = BankServer.state.bind(u, p.deviceId, q.header("X-DEVICE-NAME"), q.header("X-DEVICE-MODEL"),
                    q.header("X-PLATFORM"), q.header("X-OS-VERSION"));
            BankServer.state.profile(u);
            State.Session s = BankServer.state.open(u, d);
            RegisterAccountCreateResponse answer = BankServer.reply(new RegisterAccountCreateResponse(), "0000",
                    "You can now log in as " + u.username + ".");
            answer.setData(new EnrollResponseData(d.token, s.token, null));
            return answer;
        });

        // Forgot password: the dob arrives as ddMMyyyy.
        BankServer.ROUTES.put("prepaid/resetpassword/validateUser", q -> {
            PCValidateUserRequest request = q.body(PCValidateUserRequest.class);
            String dob = request.getDob() == null || request.getDob().length() != 8 ? ""
                    : request.getDob().substring(4) + "-" + request.getDob().substring(2, 4) + "-" + request.getDob().substring(0, 2);
            State.User found = null;
            for (State.User u : BankServer.state.users.values())
                if (u.profile.getIdNumber().equalsIgnoreCase(String.valueOf(request.getIdNumber()).trim()) && dob.equals(u.profile.getBirthDate()))
                    found = u;
            if (found == null) throw State.fail("ERR_CUST_NOT_FOUND_DB", "We found no customer with this ID number and date of birth.");
            Pending p = pending(null);
            p.user = found;
            Data data = new Data();
            data.setAccessToken(p.token);
            data.setMobileNumber(found.profile.getMobileNumber());
            PCValidateUserResponse answer = BankServer.ok(new PCValidateUserResponse());
            answer.setData(data);
            return answer;
        });
        BankServer.ROUTES.put("prepaid/resetpassword/sendTAC", q -> {
            Pending p = pending(q, false);
            q.body(SendBody.class);
            p.uuid = BankServer.state.issueTac(p.user, "RESET_PASSWORD").uuid;
            vn.com.solrirex.mobile.model.tac_resource.tac_send.Data data = new vn.com.solrirex.mobile.model.tac_resource.tac_send.Data();
            data.setAuthorizationUUID(p.uuid);
            TacSendResponse answer = BankServer.reply(new TacSendResponse(), "0000", "A TAC has been sent to your registered mobile number.");
            answer.setData(data);
            return answer;
        });
        BankServer.ROUTES.put("prepaid/resetpassword/resendTAC", q -> resend(q));
        BankServer.ROUTES.put("prepaid/resetpassword/resetAccount", q -> {
            Pending p = pending(q, false);
            PCResetAccountRequest request = q.body(PCResetAccountRequest.class);
            checkTac(p, request.getAuthorizationUUID(), request.getTacCode(), "RESET_PASSWORD");
            PENDING.remove(p.token);
            setCredentials(p.user, request.getLoginId(), BankServer.state.openPair(request.getNewPassword(), request.getNonce()),
                    BankServer.state.openPair(request.getConfirmPassword(), request.getNonce()));
            return BankServer.reply(new Response(), "0000", "Your user name and password have been changed.");
        });
    }

    private static Object referenceData(String type) {
        List<ReferanceDataList> list = info().referenceData.get(type);
        return BankServer.ok(new GetReferenceDataResponse(new GetReferenceData(list == null ? new ArrayList<>() : list), null, null, null));
    }

    /** Whether the customer holds this account number with this product type (S, G or L). */
    private static boolean holds(Customer c, String number, String type) {
        for (AccountSummary a : c.user.accounts)
            if (a.getAccountNumber().equals(number) && a.getProductTypeCode().equals(type)) return true;
        return false;
    }

    /** The device asking: the client id from register/device, or the binding token of a bound device. */
    private static String deviceOf(String bearer) {
        if (BankServer.state.clients.containsKey(bearer)) return BankServer.state.clients.get(bearer);
        State.Device d = BankServer.state.devices.get(bearer);
        if (d == null) throw State.fail("MOBE013", "This device is no longer registered. Please log in again.");
        return d.deviceId;
    }

    private static Pending pending(String uuid) {
        Pending p = new Pending();
        p.token = State.token();
        p.uuid = uuid;
        PENDING.put(p.token, p);
        return p;
    }

    /** The sign-up or reset whose token came as Bearer, at the step asked for. */
    private static Pending pending(BankServer.Req q, boolean tacDone) {
        Pending p = PENDING.get(q.bearer());
        if (p == null || p.tacDone != tacDone) throw new State.Fail(401, "MOB0006", "Your session has expired. Please start again.");
        return p;
    }

    private static void checkTac(Pending p, String uuid, String tac, String purpose) {
        if (p.uuid == null || !p.uuid.equals(uuid)) throw State.fail("MOB0013", "Your TAC request has expired. Please start again.");
        BankServer.state.verifyTac(uuid, tac, purpose);
    }

    private static ResendTacResponse resend(BankServer.Req q) {
        BankServer.state.resendTac(q.body(ResendTacRequest.class).getAuthorizationUUID());
        return BankServer.reply(new ResendTacResponse(), "0000", "A new TAC has been sent to your registered mobile number.");
    }

    /**
     * Checks the new user name (free, 8-16 letters and digits, with both) and password (8-16
     * characters with a lowercase letter, a capital and a digit, confirmed, not the current one);
     * then gives them to the user, ending its sessions under an old name.
     */
    private static void setCredentials(State.User u, String username, String password, String confirm) {
        String name = username == null ? "" : username.trim();
        if (name.isEmpty() || password == null || password.isEmpty() || confirm == null || confirm.isEmpty())
            throw new State.Fail(400, "400", "Please fill in your user name, password and password confirmation.");
        State.User holder = BankServer.state.user(name);
        if (holder != null && holder != u) throw State.fail("ERR_SEC_LOGIN_ID_TAKEN", "This user name is already taken. Please choose another.");
        if (!name.matches("[A-Za-z0-9]{8,16}") || !name.matches(".*[A-Za-z].*") || !name.matches(".*[0-9].*"))
            throw new State.Fail(400, "400", "Your user name must be 8-16 letters and numbers.");
        if (!password.matches(".{8,16}") || !password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*") || !password.matches(".*[0-9].*"))
            throw new State.Fail(400, "400", "Your password must be 8-16 characters with lowercase and capital letters and numbers.");
        if (!password.equals(confirm)) throw State.fail("ERR_SEC_NEW_PASSWORDS_MISMATCH", "The password confirmation does not match.");
        if (password.equals(u.password)) throw State.fail("ERR_SEC_PASSWORD_REUSED", "Please choose a password you have not used before.");
        if (u.username != null) {
            BankServer.state.users.remove(u.username.toLowerCase(Locale.ROOT));
            for (State.Device d : BankServer.state.devices.values()) if (d.username.equals(u.username)) d.username = name;
            for (Iterator<State.Session> it = BankServer.state.sessions.values().iterator(); it.hasNext(); )
                if (it.next().username.equals(u.username)) it.remove();
        }
        u.username = name;
        u.password = password;
        u.failedLogins = 0;
        u.profile.setUserId(name);
        BankServer.state.users.put(name.toLowerCase(Locale.ROOT), u);
    }

    private static Info info() {
        if (info == null) {
            try {
                File file = new File(System.getProperty("bankserver.signup", "stubs/bankserver/signup.json"));
                info = BankServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Info.class);
            } catch (Exception e) {
                throw new IllegalStateException("signup.json could not be read", e);
            }
        }
        return info;
    }
}
